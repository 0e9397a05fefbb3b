/*
 * Lets the player edit a caller-supplied NightVisionConfig through three on/off buttons, a
 * key-capture button and a gamma slider, each writing straight into that working copy. Clicking
 * the key button sets waitingForKey, and the next key press or mouse click is routed into the live
 * toggle KeyMapping through NightVisionKeybinds, then read back into the working copy as a save
 * string. Done sanitizes the copy, assigns each field into the config from
 * NightVisionConfigManager.get(), saves and returns to the parent. Closing any other way only
 * returns to the parent, while the toggle mapping itself has already changed at capture time.
 */
package com.zenralin.nightvision;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Locale;
import java.util.function.DoubleConsumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public final class NightVisionConfigScreen extends Screen {
	private final @NotNull Screen parent;
	/**
	 * Edited in place by every widget; only copied into the managed config by saveAndClose.
	 */
	private final @NotNull NightVisionConfig workingConfig;
	private Button keybindButton;
	/**
	 * True between a click on the keybind button and the next key or mouse input, which keyPressed
	 * or mouseClicked then consumes.
	 */
	private boolean waitingForKey;

	public NightVisionConfigScreen(@NotNull Screen parent, @NotNull NightVisionConfig workingConfig) {
		super(Component.translatable("screen.alwaysbright.title"));
		this.parent = parent;
		this.workingConfig = workingConfig;
	}

	@Override
	protected void init() {
		int centerX = this.width / 2;
		// Rows start a quarter of the way down and step 24 pixels, leaving 4 pixels between the
		// 20-pixel-high buttons.
		int y = this.height / 4;
		int rowHeight = 24;
		int buttonWidth = 220;

		// Each on/off button flips its field and relabels itself, so its label always matches the
		// working copy.
		this.addRenderableWidget(Button.builder(optionLabel("option.alwaysbright.enabled", this.workingConfig.enabled), button -> {
			this.workingConfig.enabled = !this.workingConfig.enabled;
			button.setMessage(optionLabel("option.alwaysbright.enabled", this.workingConfig.enabled));
		}).bounds(centerX - buttonWidth / 2, y, buttonWidth, 20).build());
		y += rowHeight;

		// The label shows the current binding until clicked, then a prompt while the next input is
		// awaited.
		this.keybindButton = Button.builder(buildKeybindLabel(), button -> {
			this.waitingForKey = true;
			button.setMessage(Component.translatable("option.alwaysbright.press_key"));
		}).bounds(centerX - buttonWidth / 2, y, buttonWidth, 20).build();
		this.addRenderableWidget(this.keybindButton);
		y += rowHeight;

		this.addRenderableWidget(Button.builder(optionLabel("option.alwaysbright.gamma_override", this.workingConfig.gammaOverride), button -> {
			this.workingConfig.gammaOverride = !this.workingConfig.gammaOverride;
			button.setMessage(optionLabel("option.alwaysbright.gamma_override", this.workingConfig.gammaOverride));
		}).bounds(centerX - buttonWidth / 2, y, buttonWidth, 20).build());
		y += rowHeight;

		// The 0 to 1 range matches the clamp in NightVisionConfig.sanitize, and the setter fires
		// on every slider change rather than on Done.
		this.addRenderableWidget(new DoubleSlider(centerX - buttonWidth / 2, y, buttonWidth, 20, "option.alwaysbright.gamma_value", 0.0D, 1.0D, this.workingConfig.gammaValue, value -> this.workingConfig.gammaValue = value));
		y += rowHeight;

		this.addRenderableWidget(Button.builder(optionLabel("option.alwaysbright.darkness_off", this.workingConfig.disableDarknessEffect), button -> {
			this.workingConfig.disableDarknessEffect = !this.workingConfig.disableDarknessEffect;
			button.setMessage(optionLabel("option.alwaysbright.darkness_off", this.workingConfig.disableDarknessEffect));
		}).bounds(centerX - buttonWidth / 2, y, buttonWidth, 20).build());
		// Adds an extra 10 pixels above Done to separate it from the options.
		y += rowHeight + 10;

		this.addRenderableWidget(Button.builder(Component.translatable("option.alwaysbright.done"), button -> this.saveAndClose()).bounds(centerX - buttonWidth / 2, y, buttonWidth, 20).build());
	}

	@Override
	public void extractRenderState(@NotNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		super.extractRenderState(graphics, mouseX, mouseY, delta);
		graphics.centeredText(this.font, this.title, this.width / 2, 20, 0xFFFFFFFF);
	}

	@Override
	public boolean keyPressed(@NotNull KeyEvent event) {
		// Runs before super.keyPressed, so while capturing, Escape clears the binding instead of
		// closing the screen.
		if (this.waitingForKey) {
			// Escape clears the binding.
			if (event.key() == InputConstants.KEY_ESCAPE) {
				this.setToggleKey(InputConstants.UNKNOWN);
			} else {
				this.setToggleKey(InputConstants.Type.KEYSYM.getOrCreate(event.key()));
			}

			this.waitingForKey = false;
			this.keybindButton.setMessage(buildKeybindLabel());
			return true;
		}

		return super.keyPressed(event);
	}

	@Override
	public boolean mouseClicked(@NotNull MouseButtonEvent event, boolean allowDoubleClick) {
		// While capturing, any mouse button becomes the binding, and the click is consumed so no
		// widget reacts to it.
		if (this.waitingForKey) {
			this.setToggleKey(InputConstants.Type.MOUSE.getOrCreate(event.button()));
			this.waitingForKey = false;
			this.keybindButton.setMessage(buildKeybindLabel());
			return true;
		}

		return super.mouseClicked(event, allowDoubleClick);
	}

	@Override
	public void onClose() {
		// Leaves the managed config untouched, discarding unsaved edits to the working copy.
		if (this.minecraft != null) {
			this.minecraft.setScreen(this.parent);
		}
	}

	private void saveAndClose() {
		// Sanitizing first means a clamped gamma and a non-null key string are what get copied.
		this.workingConfig.sanitize();
		// Fields are assigned into the object get() returns rather than replacing it.
		NightVisionConfigManager.get().enabled = this.workingConfig.enabled;
		NightVisionConfigManager.get().toggleKey = this.workingConfig.toggleKey;
		NightVisionConfigManager.get().gammaOverride = this.workingConfig.gammaOverride;
		NightVisionConfigManager.get().gammaValue = this.workingConfig.gammaValue;
		NightVisionConfigManager.get().disableDarknessEffect = this.workingConfig.disableDarknessEffect;
		NightVisionConfigManager.save();

		if (this.minecraft != null) {
			this.minecraft.setScreen(this.parent);
		}
	}

	private static @NotNull Component optionLabel(@NotNull String key, boolean enabled) {
		// The ON or OFF component is passed as the translation argument, so each option key
		// formats its own label around it.
		return Component.translatable(key, enabled ? Component.translatable("option.alwaysbright.on") : Component.translatable("option.alwaysbright.off"));
	}

	private void setToggleKey(@NotNull InputConstants.Key key) {
		// Updates the live mapping first and then reads its save string back, so toggleKey holds
		// the mapping's own form, or an empty string when unbound.
		NightVisionKeybinds.setToggleKey(key);
		NightVisionKeybinds.setConfigKeyFromMapping(this.workingConfig);
	}

	private @NotNull Component buildKeybindLabel() {
		// An empty or unresolvable string yields UNKNOWN and is shown as the "none" label.
		InputConstants.Key key = NightVisionKeybinds.resolveKey(this.workingConfig.toggleKey);
		if (key == InputConstants.UNKNOWN) {
			return Component.translatable("option.alwaysbright.toggle_key", Component.translatable("option.alwaysbright.none"));
		} else {
			return Component.translatable("option.alwaysbright.toggle_key", key.getDisplayName());
		}
	}

	/**
	 * Maps the widget's 0 to 1 progress onto a min to max range and pushes each new value to a
	 * consumer.
	 */
	private static final class DoubleSlider extends AbstractSliderButton {
		private final double min;
		private final double max;
		private final @NotNull String labelKey;
		private final @NotNull DoubleConsumer onValue;
		private double currentValue;

		private DoubleSlider(int x, int y, int width, int height, @NotNull String labelKey, double min, double max, double currentValue, @NotNull DoubleConsumer onValue) {
			// toProgress is static because it runs before the fields are set; with a 0 to 1 range,
			// 0.6 gives progress 0.6.
			super(x, y, width, height, Component.empty(), toProgress(min, max, currentValue));
			this.min = min;
			this.max = max;
			this.labelKey = labelKey;
			this.onValue = onValue;
			this.currentValue = clamp(currentValue, min, max);
			this.updateMessage();
		}

		@Override
		protected void updateMessage() {
			// Locale.ROOT keeps a dot as the decimal separator in every locale, so 0.5 shows as
			// "0.50".
			String valueText = String.format(Locale.ROOT, "%.2f", this.currentValue);
			this.setMessage(Component.translatable(this.labelKey, valueText));
		}

		@Override
		protected void applyValue() {
			// Linear mapping: with min 0 and max 1, progress 0.25 gives 0 + 0.25 × 1 = 0.25.
			double sliderValue = this.min + (this.value * (this.max - this.min));
			this.currentValue = clamp(sliderValue, this.min, this.max);
			this.onValue.accept(this.currentValue);
		}

		private static double toProgress(double min, double max, double value) {
			double clamped = clamp(value, min, max);
			return (clamped - min) / (max - min);
		}

		private static double clamp(double value, double min, double max) {
			return Math.max(min, Math.min(max, value));
		}
	}
}
