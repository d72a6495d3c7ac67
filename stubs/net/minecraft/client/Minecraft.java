// Minecraft stand-in.
package net.minecraft.client;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.player.LocalPlayer;

public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final Gui gui = new Gui();
	public final Object font = new Object();
	public LocalPlayer player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public static class Options {
		public final Key keyUse = new Key();
		public final Key keyAttack = new Key();
		/**
		 * Minecraft's FOV is an OptionInstance, not an AtomicInteger; both start at 70.
		 */
		private final AtomicInteger fov = new AtomicInteger(70);

		public AtomicInteger fov() {
			return fov;
		}
	}

	public static class Key {
		public boolean down;

		public boolean isDown() {
			return down;
		}
	}

	public static class Gui {
		public Object screen;

		public Object screen() {
			return screen;
		}
	}
}
