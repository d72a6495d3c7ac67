// Minecraft stand-in: in singleplayer also the server's player.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends ServerPlayer {
}
