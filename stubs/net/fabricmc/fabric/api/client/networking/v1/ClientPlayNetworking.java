// Fabric API stand-in: sends through the codec to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	public static boolean canSend(CustomPacketPayload.Type<?> type) {
		return PayloadTypeRegistry.serverboundPlay().containsKey(type) && ServerPlayNetworking.RECEIVERS.containsKey(type);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void send(CustomPacketPayload payload) {
		StreamCodec codec = PayloadTypeRegistry.serverboundPlay().get(payload.type());
		ServerPlayNetworking.PlayPayloadHandler handler = ServerPlayNetworking.RECEIVERS.get(payload.type());
		// Unlike Fabric, the server handler runs at once on this thread, decoding from an empty
		// buffer.
		handler.receive(codec.decode(new RegistryFriendlyByteBuf()), new ServerPlayNetworking.Context(Minecraft.getInstance().player));
	}
}
