// Stand-in for the game's AbstractWidget: a clickable box with a message.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;
	private Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() {
		return this.message;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	/** Host side: whether a click at this point falls on the widget. */
	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
	}

	/** Host side: where the widget's message is drawn, centred in its box. */
	public int getMessageX() {
		return this.x + this.width / 2;
	}

	public int getMessageY() {
		return this.y + (this.height - 8) / 2;
	}

	public abstract void onClick(MouseButtonEvent event);
}
