// Stand-in for the game's AbstractSliderButton: a click sets the value to where it falls across the width.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
	/** Progress from 0 to 1. */
	protected double value;

	protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.value = value;
	}

	protected abstract void updateMessage();

	protected abstract void applyValue();

	@Override
	public void onClick(MouseButtonEvent event) {
		this.value = Math.max(0.0D, Math.min(1.0D, (event.x() - this.x) / this.width));
		this.applyValue();
		this.updateMessage();
	}
}
