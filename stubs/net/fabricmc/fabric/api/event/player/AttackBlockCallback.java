// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface AttackBlockCallback {
	Event<AttackBlockCallback> EVENT = new Event<>();

	/**
	 * Fabric types these last two as BlockPos and Direction.
	 */
	InteractionResult interact(Player player, Level level, InteractionHand hand, Object pos, Object direction);
}
