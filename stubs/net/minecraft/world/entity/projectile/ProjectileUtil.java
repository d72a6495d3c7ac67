// Minecraft stand-in: the nearest entity within 1 block of the view ray.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	public static HitResult getHitResultOnViewVector(Player player, Predicate<Entity> filter, double range) {
		Vec3 look = player.look;
		double x = player.position.x, y = player.position.y + 1.6, z = player.position.z, nearest = range;
		Entity hit = null;
		for (Entity entity : player.level().entities) {
			double px = entity.position.x - x, py = entity.position.y + 1 - y, pz = entity.position.z - z;
			double along = px * look.x + py * look.y + pz * look.z;
			// Blocks never stop the ray here, and entities are points 1 above their feet, not
			// boxes.
			if (filter.test(entity) && along >= 0 && along <= nearest && px * px + py * py + pz * pz - along * along <= 1) {
				hit = entity;
				nearest = along;
			}
		}
		Vec3 end = new Vec3(x + look.x * nearest, y + look.y * nearest, z + look.z * nearest);
		return hit == null ? new HitResult(HitResult.Type.MISS, end) : new EntityHitResult(hit, end);
	}
}
