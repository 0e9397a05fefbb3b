// Stand-in for the game's GUI drawing: records each text and its place instead of drawing pixels.
// Colours are ARGB, so a text whose alpha is zero is not drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public final class GuiGraphicsExtractor {
	/** Host side: each text drawn, as "text @ x,y". */
	public final List<String> texts = new ArrayList<>();

	public void centeredText(Font font, Component text, int x, int y, int color) {
		if (color >>> 24 == 0) {
			return;
		}
		this.texts.add(text.getString() + " @ " + x + "," + y);
	}
}
