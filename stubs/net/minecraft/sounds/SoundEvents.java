// Minecraft stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
	/**
	 * Plain strings; Minecraft uses SoundEvent objects.
	 */
	public static final String LIGHTNING_BOLT_THUNDER = "entity.lightning_bolt.thunder";
	public static final String LIGHTNING_BOLT_IMPACT = "entity.lightning_bolt.impact";
}
