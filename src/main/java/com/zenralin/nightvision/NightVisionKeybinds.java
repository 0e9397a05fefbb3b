/*
 * Owns the one toggle KeyMapping, unbound by default, and converts between it and the config's
 * toggleKey string. applyConfig pushes a stored string into the mapping, setConfigKeyFromMapping
 * pulls the mapping's save string back, and resolveKey turns a stored string into a Key.
 */
package com.zenralin.nightvision;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Minecraft {@link KeyMapping} wiring for the night-vision toggle.
 *
 * <p>This class is client-only. Key registration itself is wired up in
 * {@link NightVisionClient}.
 */
public final class NightVisionKeybinds {
	private static final KeyMapping TOGGLE_KEY = new KeyMapping(
		"key.alwaysbright.toggle",
		InputConstants.Type.KEYSYM,
		InputConstants.UNKNOWN.getValue(),
		KeyMapping.Category.MISC
	);

	private NightVisionKeybinds() {
	}

	public static KeyMapping toggle() {
		return TOGGLE_KEY;
	}

	public static boolean consumeToggle() {
		return TOGGLE_KEY.consumeClick();
	}

	public static @NotNull String getToggleKeySaveString() {
		return TOGGLE_KEY.saveString();
	}

	public static void setToggleKey(@NotNull InputConstants.Key key) {
		TOGGLE_KEY.setKey(key);
		// Rebuilds the lookup from keys to mappings so presses of the new key reach this mapping.
		KeyMapping.resetMapping();
	}

	public static void applyConfig(@NotNull NightVisionConfig config) {
		setToggleKey(resolveKey(config.toggleKey));
	}

	public static void setConfigKeyFromMapping(@NotNull NightVisionConfig config) {
		String saved = getToggleKeySaveString();
		// Both a blank save string and the name of UNKNOWN are stored as an empty string, the
		// config's marker for unbound.
		if (saved.isBlank() || saved.equals(InputConstants.UNKNOWN.getName())) {
			config.toggleKey = "";
		} else {
			config.toggleKey = saved;
		}
	}

	public static @NotNull InputConstants.Key resolveKey(@Nullable String saved) {
		// Null, empty or blank input all mean unbound.
		if (saved == null || saved.isBlank()) {
			return InputConstants.UNKNOWN;
		}

		InputConstants.Key key = InputConstants.getKey(saved);
		// A null lookup result also falls back to UNKNOWN, so callers never receive null.
		return key == null ? InputConstants.UNKNOWN : key;
	}
}
