/*
 * Checks that the toggle-key row captures the next key or mouse button as the binding, and that
 * Escape clears the binding instead of closing the screen.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralin.nightvision.NightVisionConfigManager;
import com.zenralin.nightvision.NightVisionKeybinds;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class KeyCaptureTest extends HostTest {
	@Test
	void nextKeyOrMouseButtonIsBoundAndEscapeClears() throws IOException {
		start(null);
		assertTrue(run("mods", "mouse 0 213 90").contains("> Press a key <"));
		String shown = run("key 256");
		assertTrue(shown.contains("Toggle Key: None @") && shown.contains("screen: On-the-Go Night Vision"));
		// A cleared binding saves as the unknown keyboard key.
		assertEquals("key.keyboard.unknown", NightVisionKeybinds.getToggleKeySaveString());

		// Mouse button 2 shows as Mouse 3, because mouse buttons are counted from 1 in their
		// names.
		assertTrue(run("mouse 0 213 90", "mouse 2 0 0").contains("Toggle Key: Mouse 3 @"));
		assertEquals("key.mouse.2", NightVisionKeybinds.getToggleKeySaveString());

		assertTrue(run("mouse 0 213 90", "key 75").contains("Toggle Key: K @"));
		// The first Escape leaves the config screen and the second closes the mods list. K then
		// turns enabled off, so the captured key is in effect even though the screen was left by
		// Escape.
		run("key 256", "key 256", "key 75", "tick 1");
		assertFalse(NightVisionConfigManager.get().enabled);
	}
}
