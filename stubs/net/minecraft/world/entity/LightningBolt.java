// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;

public class LightningBolt extends Entity {
	/**
	 * Ignored; Minecraft's visual-only bolts skip fire and damage.
	 */
	public void setVisualOnly(boolean visualOnly) {
	}

	public void setCause(ServerPlayer cause) {
	}

	@Override
	public boolean isPickable() {
		return false;
	}
}
