// Stand-in for the game's video options that the mod changes.
package net.minecraft.client;

public final class Options {
	private final OptionInstance<Double> gamma = new OptionInstance<>(0.5D);
	private final OptionInstance<Double> darknessEffectScale = new OptionInstance<>(1.0D);

	public OptionInstance<Double> gamma() {
		return this.gamma;
	}

	public OptionInstance<Double> darknessEffectScale() {
		return this.darknessEffectScale;
	}
}
