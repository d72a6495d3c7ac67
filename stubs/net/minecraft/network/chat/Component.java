// Minecraft stand-in.
package net.minecraft.network.chat;

public record Component(String key, int color) {
	public static Component translatable(String key) {
		// -1 means no color here; Minecraft leaves the color unset.
		return new Component(key, -1);
	}

	public Component withColor(int color) {
		return new Component(key, color);
	}
}
