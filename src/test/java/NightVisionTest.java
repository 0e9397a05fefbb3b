/*
 * Checks the night vision the mod keeps on the player: it is hidden, topped up to 36000 ticks,
 * removed when disabled, and an effect from another source is left alone.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralin.nightvision.NightVisionConfigManager;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class NightVisionTest extends HostTest {
	@Test
	void addedHiddenRenewedUnder6000RemovedWhenDisabledAndOtherSourcesLeftAlone() throws IOException {
		start(null);
		assertTrue(run("tick 1").contains("night vision: 36000 ticks left"));
		MobEffectInstance effect = Minecraft.getInstance().player.getEffect(MobEffects.NIGHT_VISION);
		assertTrue(effect.isAmbient() && !effect.isVisible() && !effect.showIcon());

		// 36000 minus 30000 ticks leaves 6000, which is not yet renewed. The next tick counts it
		// down to 5999, and the mod sets it back to 36000.
		assertTrue(run("tick 30000").contains("night vision: 6000 ticks left"));
		assertTrue(run("tick 1").contains("night vision: 36000 ticks left"));

		NightVisionConfigManager.get().enabled = false;
		assertTrue(run("tick 1").contains("night vision: none"));

		// A visible 100-tick effect from elsewhere counts down to 99 and then 98 across
		// re-enabling, so the mod neither removes it nor replaces it.
		Minecraft.getInstance().player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 100, 0, true, true, false));
		assertTrue(run("tick 1").contains("night vision: 99 ticks left"));
		NightVisionConfigManager.get().enabled = true;
		assertTrue(run("tick 1").contains("night vision: 98 ticks left"));
	}
}
