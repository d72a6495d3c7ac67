// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public boolean spectator;

	public boolean isSpectator() {
		// A flag replaces Minecraft's game-mode check.
		return spectator;
	}

	public boolean canInteractWithLevel() {
		return isAlive();
	}
}
