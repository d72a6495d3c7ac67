// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.function.Supplier;

import net.minecraft.world.level.Level;

public record EntityTypes<T extends Entity>(Supplier<T> factory) {
	public static final EntityTypes<LightningBolt> LIGHTNING_BOLT = new EntityTypes<>(LightningBolt::new);

	public T create(Level level, EntitySpawnReason reason) {
		// Level and reason are ignored here.
		return factory.get();
	}
}
