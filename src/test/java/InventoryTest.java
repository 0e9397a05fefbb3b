/*
 * Checks that the mod's night vision is removed while either inventory screen is open and is added
 * again after the screen closes.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import org.junit.jupiter.api.Test;

class InventoryTest extends HostTest {
	@Test
	void removedWhileEitherInventoryIsOpenAndBackAfterItCloses() throws IOException {
		start(null);
		assertTrue(run("tick 1", "inventory", "tick 1").contains("night vision: none"));
		assertTrue(run("key 256", "tick 1").contains("night vision: 36000 ticks left"));

		// Set directly, because the example host has no command for this screen.
		Minecraft.getInstance().setScreen(new CreativeModeInventoryScreen());
		assertTrue(run("tick 1").contains("night vision: none"));
	}
}
