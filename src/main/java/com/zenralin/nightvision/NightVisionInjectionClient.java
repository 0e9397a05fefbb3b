/*
 * Wires up the client at startup: the config is loaded and keybinds are registered before the tick
 * handler that runs at the end of each client tick is attached.
 */
package com.zenralin.nightvision;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class NightVisionInjectionClient implements ClientModInitializer {
    /**
     * The config is fetched anew on every tick, while consuming the toggle press and saving are
     * handed in as method references.
     */
    @Override
    public void onInitializeClient() {
        // Load config
        NightVisionConfigManager.load();

        // Register keybinds
        NightVisionKeybinds.init();

        // Register tick handler (runtime logic)
        ClientTickEvents.END_CLIENT_TICK.register(client ->
                NightVisionRuntime.onClientTick(
                        client,
                        NightVisionConfigManager.get(),
                        NightVisionKeybinds::consumeToggle,
                        NightVisionConfigManager::save
                )
        );
    }
}
