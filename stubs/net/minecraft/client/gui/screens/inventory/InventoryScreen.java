// Stand-in for the game's InventoryScreen: a plain screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class InventoryScreen extends Screen {
	public InventoryScreen() {
		super(Component.literal("Inventory"));
	}
}
