// Stand-in for the game's Player: only the status effects it carries.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public abstract class Player {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	public MobEffectInstance getEffect(MobEffect effect) {
		return this.effects.get(effect);
	}

	/** Replaces any instance of the same effect. */
	public boolean addEffect(MobEffectInstance instance) {
		this.effects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean removeEffect(MobEffect effect) {
		return this.effects.remove(effect) != null;
	}

	/** Host side: counts each effect down by one tick and drops those that run out. */
	public void tickEffects() {
		this.effects.values().removeIf(instance -> !instance.tick());
	}
}
