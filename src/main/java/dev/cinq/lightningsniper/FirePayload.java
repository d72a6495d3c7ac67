/*
 * Defines a network payload with no fields: its codec reads nothing and always decodes to the
 * shared INSTANCE, and type() ties it to the mod's "fire" identifier.
 */
package dev.cinq.lightningsniper;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record FirePayload() implements CustomPacketPayload {
	public static final FirePayload INSTANCE = new FirePayload();
	public static final Type<FirePayload> TYPE = new Type<>(LightningSniperMod.id("fire"));
	public static final StreamCodec<RegistryFriendlyByteBuf, FirePayload> CODEC = StreamCodec.unit(INSTANCE);

	@Override
	public Type<FirePayload> type() {
		return TYPE;
	}
}
