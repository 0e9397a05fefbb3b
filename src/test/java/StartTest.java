/*
 * Checks that starting the mod binds the toggle key saved in the file. It also checks that a
 * second client setup on a new mod bus adds no extra mapping and leaves the config screen working.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralin.nightvision.NightVisionClient;
import com.zenralin.nightvision.NightVisionConfigManager;

import java.io.IOException;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
	@Test
	void startLoadsTheSavedKeyAndRegistersEachPartOnce() throws IOException {
		start("{\"toggleKey\": \"key.keyboard.75\"}");
		assertTrue(run("tick 1").contains("night vision: 36000 ticks left"));

		// Were the mapping registered twice, one press would toggle twice.
		IEventBus secondModBus = BusBuilder.builder().build();
		NightVisionClient.init(secondModBus);
		secondModBus.post(new RegisterKeyMappingsEvent());
		run("key 75", "tick 1");
		// Enabled ends false, so the key from the file is bound and the press did not toggle
		// twice.
		assertFalse(NightVisionConfigManager.get().enabled);

		// The config screen still opens after the second setup.
		assertTrue(run("mods").contains("screen: On-the-Go Night Vision"));
	}
}
