package com.zenralin.nightvision;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client-side bootstrapper for On-The-Go Night Vision.
 */
public final class NightVisionClient {
	private static boolean initialized;

	private NightVisionClient() {
	}

	/**
	 * Wires client-only hooks. Idempotent, so repeated calls register nothing twice.
	 *
	 * <p>Key mappings are registered on the supplied mod bus, tick listeners on
	 * {@code NeoForge.EVENT_BUS}.
	 *
	 * @param modEventBus the active mod event bus, used for {@link RegisterKeyMappingsEvent}
	 */
	public static void init(IEventBus modEventBus) {
		if (initialized) {
			return;
		}

		// Set before loading and registering, so a second call returns early and never adds the
		// listeners twice, even if a later step throws.
		initialized = true;

		NightVisionConfigManager.load();

		// Key mappings go on the mod bus and the tick handler on the game bus; each handler
		// belongs only on the bus its event is posted to.
		modEventBus.addListener(NightVisionClient::registerKeyMappings);
		NeoForge.EVENT_BUS.addListener(NightVisionClient::onClientTick);
	}

	private static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(NightVisionKeybinds.toggle());
	}

	private static void onClientTick(ClientTickEvent.Post event) {
		// The toggle and save steps are handed over as callbacks, so the runtime never touches the
		// keybind or file classes itself.
		NightVisionRuntime.onClientTick(
			Minecraft.getInstance(),
			NightVisionConfigManager.get(),
			NightVisionKeybinds::consumeToggle,
			NightVisionConfigManager::save
		);
	}
}
