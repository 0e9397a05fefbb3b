// Stand-in for the game's MobEffects: the one effect the mod uses.
package net.minecraft.world.effect;

public final class MobEffects {
	public static final MobEffect NIGHT_VISION = new MobEffect();

	private MobEffects() {
	}
}
