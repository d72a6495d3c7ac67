// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public final class ServerboundPunchPacket implements Packet<Object> {
	public static final ServerboundPunchPacket INSTANCE = new ServerboundPunchPacket();
}
