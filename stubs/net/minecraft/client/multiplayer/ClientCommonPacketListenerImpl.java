// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.Packet;

public class ClientCommonPacketListenerImpl {
	/**
	 * Drops the packet; Minecraft sends it.
	 */
	public void send(Packet<?> packet) {
	}
}
