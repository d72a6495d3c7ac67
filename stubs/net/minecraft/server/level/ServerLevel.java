// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public int particles;

	public void addFreshEntity(Entity entity) {
		entity.level = this;
		entities.add(entity);
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<Entity> filter) {
		// Tests only positions against the box; Minecraft intersects bounding boxes.
		return entities.stream().filter(entity -> entity != except && box.contains(entity.position) && filter.test(entity)).toList();
	}

	public ServerLevel damageSources() {
		return this;
	}

	public Entity playerAttack(Player attacker) {
		// Returns the attacker, not a DamageSource.
		return attacker;
	}

	public void sendParticles(DustParticleOptions options, boolean force, boolean always, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Only tallies count.
		particles += count;
	}

	public void playSound(Entity except, double x, double y, double z, String sound, Object source, float volume, float pitch) {
		sounds.add(sound);
	}
}
