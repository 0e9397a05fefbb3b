// Stand-in for the game's CreativeModeInventoryScreen: a plain screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CreativeModeInventoryScreen extends Screen {
	public CreativeModeInventoryScreen() {
		super(Component.literal("Inventory"));
	}
}
