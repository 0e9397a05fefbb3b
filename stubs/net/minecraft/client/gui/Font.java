// Stand-in for the game's Font; nothing is drawn here, so it holds nothing.
package net.minecraft.client.gui;

public final class Font {
}
