/*
 * Rifle item whose normal use does nothing; fire does the shooting. On the server, fire starts a
 * 50-tick cooldown, then traces up to 256 blocks along the player's view, hitting blocks or
 * pickable entities other than the shooter. On a hit, strike spawns a visual-only lightning bolt,
 * draws a jagged purple particle column down to the impact point, damages the direct target and
 * anything nearby, and plays layered thunder. noise turns a seed built from the impact block and
 * the game time into repeatable offsets that shape the column.
 */
package dev.cinq.lightningsniper;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class LightningSniperItem extends Item {
	private static final double RANGE = 256.0;
	private static final int COOLDOWN_TICKS = 50;
	/**
	 * Damage to the entity hit directly; entities caught in the blast take 18.
	 */
	private static final float DAMAGE = 40.0f;
	private static final int PURPLE = 0xB52CFF;

	public LightningSniperItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Right click only toggles the scope on the client; firing goes through the fire packet.
		return InteractionResult.FAIL;
	}

	/**
	 * The cooldown is set before the trace, so a miss still uses up the shot. On the client side
	 * this returns SUCCESS and does nothing else.
	 */
	public InteractionResult fire(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (player.getCooldowns().isOnCooldown(stack)) {
			return InteractionResult.FAIL;
		}
		if (level instanceof ServerLevel serverLevel) {
			player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);

			HitResult hit = ProjectileUtil.getHitResultOnViewVector(
				player,
				entity -> entity.isPickable()
					&& entity != player,
				RANGE
			);
			// A miss strikes nothing, but the cooldown already applies.
			if (hit.getType() == HitResult.Type.MISS) {
				return InteractionResult.FAIL;
			}

			strike(serverLevel, player, hit.getLocation(), hit);
			return InteractionResult.SUCCESS_SERVER;
		}

		return InteractionResult.SUCCESS;
	}

	private static void strike(ServerLevel level, Player shooter, Vec3 impact, HitResult hit) {
		LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
		// If creation returns null, the particles, damage and sounds below still happen.
		if (bolt != null) {
			bolt.setPos(impact.x, impact.y, impact.z);
			// A visual-only bolt does no damage or burning of its own; all damage is applied
			// below.
			bolt.setVisualOnly(true);
			if (shooter instanceof ServerPlayer serverPlayer) {
				bolt.setCause(serverPlayer);
			}
			level.addFreshEntity(bolt);
		}

		// The column starts 42 blocks above the impact but is capped 4 blocks under the level's
		// maximum height.
		double sky = Math.min(impact.y + 42.0, level.getMaxY() - 4.0);
		long seed = BlockPos.containing(impact).asLong() ^ level.getGameTime();
		// Eight segments from sky to impact, each end shifted by up to 1.25 blocks; each segment's
		// end uses the same seed as the next segment's start so they join, and the last one ends
		// exactly on the impact x and z.
		for (int part = 0; part < 8; part++) {
			double y1 = sky - (sky - impact.y) * part / 8.0;
			double y2 = sky - (sky - impact.y) * (part + 1) / 8.0;
			double x1 = noise(seed + part * 17L) * 1.25;
			double z1 = noise(seed + part * 31L) * 1.25;
			double x2 = part == 7 ? 0.0 : noise(seed + (part + 1) * 17L) * 1.25;
			double z2 = part == 7 ? 0.0 : noise(seed + (part + 1) * 31L) * 1.25;
			// Four sample points per segment, at t = 0, 1/3, 2/3 and 1, each sending 2 particles.
			for (int sample = 0; sample <= 3; sample++) {
				double t = sample / 3.0;
				level.sendParticles(new DustParticleOptions(PURPLE, 2.4f), true, true,
					impact.x + x1 + (x2 - x1) * t,
					y1 + (y2 - y1) * t,
					impact.z + z1 + (z2 - z1) * t,
					2, 0.055, 0.08, 0.055, 0.01);
			}
		}
		level.sendParticles(new DustParticleOptions(0xF0B6FF, 2.8f), true, true, impact.x, impact.y + 0.25, impact.z, 24, 1.2, 0.65, 1.2, 0.12);
		level.sendParticles(new DustParticleOptions(PURPLE, 1.5f), true, true, impact.x, impact.y + 0.2, impact.z, 32, 2.2, 0.45, 2.2, 0.18);

		if (hit instanceof EntityHitResult entityHit) {
			entityHit.getEntity().hurtServer(level, level.damageSources().playerAttack(shooter), DAMAGE);
		}

		// A box reaching 2.5 blocks out from the impact on every axis; the shooter is excluded,
		// and the direct target is skipped so it is not hit twice.
		AABB blast = new AABB(impact, impact).inflate(2.5);
		for (Entity entity : level.getEntities(shooter, blast, candidate -> candidate.isAlive() && candidate != shooter)) {
			if (hit instanceof EntityHitResult entityHit && entity == entityHit.getEntity()) {
				continue;
			}
			entity.hurtServer(level, level.damageSources().playerAttack(shooter), 18.0f);
		}

		// Three layered sounds: a deep, loud thunder, a high impact crack and a quieter, higher
		// thunder.
		level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 5.0f, 0.62f);
		level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.PLAYERS, 3.0f, 1.72f);
		level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 1.5f, 1.28f);
	}

	/**
	 * Mixes the bits of the seed, then maps the low 16 bits to [-1, 1]: 0 gives -1 and 65535 gives
	 * 1.
	 */
	private static double noise(long value) {
		value ^= value >>> 33;
		value *= 0xff51afd7ed558ccdL;
		value ^= value >>> 33;
		return ((value & 0xffffL) / 32767.5) - 1.0;
	}

	/**
	 * Adds a single translated description line, in light purple, to the tooltip.
	 */
	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
		tooltip.accept(Component.translatable("item.lightning_sniper.lightning_sniper.desc").withColor(0xC96BFF));
	}
}
