/*
 * Keeps one shared NightVisionConfig in a static field, replacing it from alwaysbright.json in the
 * loader's config directory on load() and writing it back to that file on save().
 */
package com.zenralin.nightvision;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

import org.jetbrains.annotations.NotNull;

public final class NightVisionConfigManager {

    private static final String CONFIG_NAME = "alwaysbright.json";

    /**
     * Starts as a default-constructed config, which get() returns until load() first runs.
     */
    private static @NotNull NightVisionConfig config = new NightVisionConfig();

    private NightVisionConfigManager() {
    }

    public static @NotNull NightVisionConfig get() {
        return config;
    }

    public static void load() {
        config = NightVisionConfigIO.load(getConfigPath());
        NightVisionKeybinds.applyConfig(config);
    }

    public static void save() {
        NightVisionConfigIO.save(getConfigPath(), config);
    }

    private static @NotNull Path getConfigPath() {
        return FMLPaths.CONFIGDIR.get().resolve(CONFIG_NAME);
    }
}
