// Minecraft stand-in: a level without clock or blocks.
package net.minecraft.world.level;

public class Level {
	public boolean clientSide;

	public boolean isClientSide() {
		return clientSide;
	}

	public int getMaxY() {
		return 320;
	}

	public long getGameTime() {
		// Always 0; the game counts ticks.
		return 0;
	}
}
