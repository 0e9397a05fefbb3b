/*
 * Checks that the config drives the gamma and darkness-effect options on each tick, and that the
 * user's own gamma comes back once the overrides stop.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralin.nightvision.NightVisionConfig;
import com.zenralin.nightvision.NightVisionConfigManager;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class BrightnessTest extends HostTest {
	@Test
	void overridesWhileEnabledAndGivesTheUsersValuesBack() throws IOException {
		start(null);
		Minecraft.getInstance().options.gamma().set(0.3D);
		NightVisionConfig config = NightVisionConfigManager.get();
		config.gammaOverride = true;
		config.gammaValue = 1.4D;
		config.disableDarknessEffect = true;
		// The configured 1.4 shows as 1.0, so the gamma applied is held at 1.0 at most.
		assertTrue(run("tick 1").contains("gamma: 1.0, darkness effect: 0.0"));

		config.enabled = false;
		// 0.3 is the value the user set before the override, so disabling gives back the value
		// that was set aside.
		assertTrue(run("tick 1").contains("gamma: 0.3, darkness effect: 1.0"));

		config.enabled = true;
		// One tick with the overrides active again, so the later restore starts from an active
		// override rather than from the disabled state.
		run("tick 1");
		config.gammaOverride = false;
		config.disableDarknessEffect = false;
		assertTrue(run("tick 1").contains("gamma: 0.3, darkness effect: 1.0"));
	}
}
