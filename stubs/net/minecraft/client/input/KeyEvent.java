// Stand-in for the game's KeyEvent: a key press by its GLFW code.
package net.minecraft.client.input;

public record KeyEvent(int key) {
}
