/*
 * Each client tick drains queued toggle presses, applies the gamma and darkness overrides, then
 * keeps a hidden Night Vision effect on the local player while enabled and no inventory screen is
 * open, removing only that hidden effect otherwise. The static fields, kept across ticks, remember
 * the player's own option values so they can be restored when the mod is disabled.
 */
package com.zenralin.nightvision;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

/**
 * Runtime gameplay logic for On-the-Go Night Vision.
 *
 * <p>References to {@link Minecraft}, client-side {@code Options}, and {@link LocalPlayer} are
 * kept in this class.
 */
public final class NightVisionRuntime {
	private static final int TICKS_PER_SECOND = 20;
	private static final int EFFECT_DURATION_MINUTES = 30;
	private static final int REFRESH_THRESHOLD_MINUTES = 5;

	/**
	 * Player's own option values, captured whenever no override is active, and used to restore
	 * options later.
	 */
	private static Double originalGamma;
	private static Double originalDarknessScale;
	/**
	 * True only while an override from this class is in force, which stops the overridden values
	 * being captured as originals.
	 */
	private static boolean overridesApplied;

	private NightVisionRuntime() {
	}

	public static void onClientTick(Minecraft client, NightVisionConfig config, BooleanSupplier consumeToggle, Runnable onConfigChanged) {
		// Every queued press flips enabled and saves, so two presses in one tick cancel out but
		// still save twice.
		while (consumeToggle.getAsBoolean()) {
			config.enabled = !config.enabled;
			onConfigChanged.run();
		}

		// Runs before the player check, so options are handled even with no world loaded.
		applyBrightnessOptions(client, config);

		LocalPlayer player = client.player;
		if (player == null) {
			return;
		}

		if (!config.enabled) {
			removeSyntheticNightVision(player);
			return;
		}

		if (client.screen instanceof InventoryScreen || client.screen instanceof CreativeModeInventoryScreen) {
			removeSyntheticNightVision(player);
			return;
		}

		// 30 × 60 × 20 = 36000 ticks of effect; it is refreshed once below 5 × 60 × 20 = 6000
		// ticks.
		int durationTicks = EFFECT_DURATION_MINUTES * 60 * TICKS_PER_SECOND;
		int refreshTicks = REFRESH_THRESHOLD_MINUTES * 60 * TICKS_PER_SECOND;
		MobEffectInstance current = player.getEffect(MobEffects.NIGHT_VISION);

		// Any Night Vision that is not the synthetic kind is left alone at any duration; only a
		// missing effect or a synthetic one under 6000 ticks is replaced.
		if (current == null || (isSyntheticNightVision(current) && current.getDuration() < refreshTicks)) {
			// Amplifier 0, ambient, not visible, no icon: exactly the flags isSyntheticNightVision
			// checks.
			player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, durationTicks, 0, true, false, false));
		}
	}

	private static void removeSyntheticNightVision(Player player) {
		MobEffectInstance current = player.getEffect(MobEffects.NIGHT_VISION);

		if (current != null && isSyntheticNightVision(current)) {
			player.removeEffect(MobEffects.NIGHT_VISION);
		}
	}

	// Recognizes the effect added by this class by its amplifier and display flags.
	private static boolean isSyntheticNightVision(MobEffectInstance effect) {
		return effect.getAmplifier() == 0 && effect.isAmbient() && !effect.isVisible() && !effect.showIcon();
	}

	private static void applyBrightnessOptions(Minecraft client, NightVisionConfig config) {
		Options options = client.options;

		// While disabled, restores the saved values once, then re-captures the options each tick
		// so later changes the player makes become the new originals.
		if (!config.enabled) {
			if (overridesApplied) {
				if (originalGamma != null) {
					options.gamma().set(originalGamma);
				}

				if (originalDarknessScale != null) {
					options.darknessEffectScale().set(originalDarknessScale);
				}

				overridesApplied = false;
			}

			originalGamma = options.gamma().get();
			originalDarknessScale = options.darknessEffectScale().get();
			return;
		}

		if (!overridesApplied) {
			originalGamma = options.gamma().get();
			originalDarknessScale = options.darknessEffectScale().get();
		}

		if (config.gammaOverride) {
			// Clamps here as well, so a value above 1, such as 1.4, becomes 1.0 even in an
			// unsanitized config.
			options.gamma().set(clamp(config.gammaValue, 0.0D, 1.0D));
		} else if (originalGamma != null) {
			options.gamma().set(originalGamma);
		}

		if (config.disableDarknessEffect) {
			options.darknessEffectScale().set(0.0D);
		} else if (originalDarknessScale != null) {
			options.darknessEffectScale().set(originalDarknessScale);
		}

		// With neither override on, this stays false, so the next tick captures fresh originals.
		overridesApplied = config.gammaOverride || config.disableDarknessEffect;
	}

	private static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}
}
