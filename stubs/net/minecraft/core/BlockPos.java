// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(long asLong) {
	public static BlockPos containing(Vec3 vec) {
		return new BlockPos((long) Math.floor(vec.x) << 38 | ((long) Math.floor(vec.z) & 0x3FFFFFF) << 12 | (long) Math.floor(vec.y) & 0xFFF);
	}
}
