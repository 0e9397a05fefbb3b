/*
 * Checks the key bound from the config file: a press turns enabled off at the next tick and saves
 * it, and two presses before one tick cancel out.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralin.nightvision.NightVisionConfigManager;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ToggleKeyTest extends HostTest {
	@Test
	void pressFlipsAndSavesAndTwoPressesInOneTickCancelOut() throws IOException {
		start("{\"toggleKey\": \"key.keyboard.75\"}");
		run("key 75", "tick 1");
		assertFalse(NightVisionConfigManager.get().enabled);
		assertTrue(Files.readString(configFile()).contains("\"enabled\": false"));

		// Starting from false, the two presses leave enabled false.
		run("key 75", "key 75", "tick 1");
		assertFalse(NightVisionConfigManager.get().enabled);
	}
}
