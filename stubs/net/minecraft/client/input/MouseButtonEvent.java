// Stand-in for the game's MouseButtonEvent: a click at a GUI point.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
