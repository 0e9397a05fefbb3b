// Stand-in for the game's Screen: widgets, drawing as text, Escape and clicks.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final Component title;
	public int width;
	public int height;
	protected final Font font = new Font();
	protected Minecraft minecraft;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** Host side: run by {@link Minecraft#setScreen} each time the screen opens. */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		this.widgets.clear();
		this.init();
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		this.widgets.add(widget);
		return widget;
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		for (AbstractWidget widget : this.widgets) {
			graphics.centeredText(this.font, widget.getMessage(), widget.getMessageX(), widget.getMessageY(), 0xFFFFFFFF);
		}
	}

	public boolean keyPressed(KeyEvent event) {
		// Escape always closes here; the game also asks shouldCloseOnEsc first.
		if (event.key() == InputConstants.KEY_ESCAPE) {
			this.onClose();
			return true;
		}
		return false;
	}

	public boolean mouseClicked(MouseButtonEvent event, boolean allowDoubleClick) {
		for (AbstractWidget widget : this.widgets) {
			if (widget.isMouseOver(event.x(), event.y())) {
				// Any mouse button reaches the widget here; the game's widgets take only the left
				// button by default.
				widget.onClick(event);
				return true;
			}
		}
		return false;
	}

	public void onClose() {
		this.minecraft.setScreen(null);
	}
}
