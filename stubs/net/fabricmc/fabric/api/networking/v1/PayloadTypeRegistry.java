// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;

public final class PayloadTypeRegistry extends HashMap<Type<?>, StreamCodec<?, ?>> {
	private static final PayloadTypeRegistry SERVERBOUND_PLAY = new PayloadTypeRegistry();

	public static PayloadTypeRegistry serverboundPlay() {
		return SERVERBOUND_PLAY;
	}

	public void register(Type<?> type, StreamCodec<?, ?> codec) {
		// Repeats overwrite; Fabric throws on duplicate types.
		put(type, codec);
	}
}
