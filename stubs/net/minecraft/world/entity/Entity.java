// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public ServerLevel level;
	public Vec3 position = new Vec3(0, 0, 0);
	public float health = 20;

	public ServerLevel level() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public boolean isPickable() {
		return true;
	}

	public boolean isAlive() {
		return health > 0;
	}

	public void hurtServer(ServerLevel level, Entity source, float amount) {
		// Raw subtraction below zero too; no armor or invulnerability.
		health -= amount;
	}
}
