/*
 * Drops outgoing punch packets while the local player holds the rifle in either hand, by checking
 * each packet at the start of the client's send method.
 */
package dev.cinq.lightningsniper.mixin.client;

import dev.cinq.lightningsniper.LightningSniperMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientCommonPacketListenerImpl;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundPunchPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientCommonPacketListenerImpl.class)
public abstract class NoRiflePunchMixin {
    /**
     * Runs before the original send body, and cancellable lets it skip that body.
     */
    @Inject(method = "send(Lnet/minecraft/network/protocol/Packet;)V", at = @At("HEAD"), cancellable = true)
    private void lightningSniper$preventPunchPacket(final Packet<?> packet, final CallbackInfo ci) {
        // Any other packet type is sent unchanged.
        if (!(packet instanceof ServerboundPunchPacket)) return;
        final LocalPlayer player = Minecraft.getInstance().player;
        // With no player loaded, the packet still goes through.
        if (player != null && (
                player.getMainHandItem().is(LightningSniperMod.RIFLE)
                        || player.getOffhandItem().is(LightningSniperMod.RIFLE)
        )) {
            // The server never receives this punch.
            ci.cancel();
        }
    }
}
