/*
 * Gives Mod Menu a factory for the config screen, which receives a copy of the current config.
 */
package com.zenralin.nightvision;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class NightVisionModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a new screen with its own fresh copy.
        return parent -> new NightVisionConfigScreen(parent, NightVisionConfigManager.get().copy());
    }
}
