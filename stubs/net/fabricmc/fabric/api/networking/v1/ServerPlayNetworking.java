// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
	public static final Map<Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T> void registerGlobalReceiver(Type<T> type, PlayPayloadHandler<T> handler) {
		// Overwrites; Fabric keeps the first, returning false.
		RECEIVERS.put(type, handler);
	}

	public interface PlayPayloadHandler<T> {
		void receive(T payload, Context context);
	}

	public record Context(ServerPlayer player) {
	}
}
