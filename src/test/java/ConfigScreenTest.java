/*
 * Drives the config screen through the example host with clicks and keys. Edits show on the screen
 * at once but reach the live config only through Done. Escape returns to the mods list without
 * changing the config or writing the file. Done applies every edit and saves it.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralin.nightvision.NightVisionConfig;
import com.zenralin.nightvision.NightVisionConfigManager;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends HostTest {
	/** Clicks on the rows for night vision, gamma override, three quarters of the gamma slider and darkness effect. */
	private static final String[] EDITS = {"mods", "mouse 0 213 66", "mouse 0 213 114", "mouse 0 268 138", "mouse 0 213 162"};

	@Test
	void editsReachTheConfigOnlyThroughDone() throws IOException {
		start(null);
		NightVisionConfig live = NightVisionConfigManager.get();
		String shown = run(EDITS);
		// The title is drawn centred at x 213, half of the 427-wide GUI rounded down.
		assertTrue(shown.contains("On-the-Go Night Vision @ 213,20"));
		assertTrue(shown.contains("Night Vision: Off") && shown.contains("Gamma Value: 0.75") && shown.contains("Disable Darkness Effect: On"));
		assertTrue(live.enabled && !live.gammaOverride && live.gammaValue == 1.0D && !live.disableDarknessEffect);

		assertTrue(run("key 256").contains("screen: Mods"));
		assertTrue(live.enabled && !live.gammaOverride && live.gammaValue == 1.0D && !live.disableDarknessEffect);
		// No file exists yet: start(null) wrote none, and Escape saved nothing.
		assertFalse(Files.exists(configFile()));

		run(EDITS);
		// The click at 213,196 falls on Done, which returns to the mods list, applies all four
		// edits to the live object and writes the file.
		assertTrue(run("mouse 0 213 196").contains("screen: Mods"));
		assertTrue(!live.enabled && live.gammaOverride && live.gammaValue == 0.75D && live.disableDarknessEffect);
		assertTrue(Files.readString(configFile()).contains("\"gammaValue\": 0.75"));
	}
}
