package com.zenralin.nightvision;

/**
 * Persisted, plain-data snapshot of the player's On-the-Go Night Vision preferences.
 *
 * <p>This class contains no Minecraft, Gson, annotation, or client-only types. File I/O is done
 * via {@link NightVisionConfigIO}.
 */
public final class NightVisionConfig {
	public boolean enabled = true;
	/**
	 * Empty means no key is bound; resolveKey maps a blank string to InputConstants.UNKNOWN.
	 */
	public String toggleKey = "";
	public boolean gammaOverride = false;
	public double gammaValue = 1.0D;
	public boolean disableDarknessEffect = false;

	public NightVisionConfig copy() {
		NightVisionConfig copy = new NightVisionConfig();
		copy.enabled = this.enabled;
		copy.toggleKey = this.toggleKey;
		copy.gammaOverride = this.gammaOverride;
		copy.gammaValue = this.gammaValue;
		copy.disableDarknessEffect = this.disableDarknessEffect;
		return copy;
	}

	/**
	 * Brings loaded or edited values back into range. A null key becomes empty and gammaValue is
	 * clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
	 */
	public void sanitize() {
		if (this.toggleKey == null) {
			this.toggleKey = "";
		}

		if (this.gammaValue < 0.0D) {
			this.gammaValue = 0.0D;
		} else if (this.gammaValue > 1.0D) {
			this.gammaValue = 1.0D;
		}
	}
}
