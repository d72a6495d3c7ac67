/*
 * Client half of a scoped rifle. At the end of each client tick, updateScope toggles the aiming
 * flag on a fresh press of the use key, sends a fire packet on a fresh press of the attack key,
 * and sets the field of view to 30 while scoped, putting the old value back afterwards. A HUD
 * element drawn after the crosshair paints a round purple reticle with a black surround, but only
 * while isScoped agrees. Static fields carry state between ticks: the previous key states used to
 * detect a fresh press, the aiming toggle, and the saved field of view.
 */
package dev.cinq.lightningsniper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class LightningSniperClient implements ClientModInitializer {
	/**
	 * Null means the zoom is not applied; a non-null value is the player's own field of view,
	 * waiting to be restored.
	 */
	private static Integer previousFov;
	private static boolean aiming;
	/**
	 * Key states from the previous tick, so holding a key down fires or toggles only once.
	 */
	private static boolean attackWasDown;
	private static boolean useWasDown;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(LightningSniperClient::updateScope);
		HudElementRegistry.attachElementAfter(VanillaHudElements.CROSSHAIR, LightningSniperMod.id("scope_reticle"), (graphics, tickDelta) -> {
			Minecraft client = Minecraft.getInstance();
			if (!isScoped(client)) {
				return;
			}

			int width = graphics.guiWidth();
			int height = graphics.guiHeight();
			int centerX = width / 2;
			int centerY = height / 2;
			// The circle radius is 45% of the shorter screen side, with a floor of 48; for
			// example, a 480x270 GUI gives 270*45/100 = 121.
			int radius = Math.max(48, Math.min(width, height) * 45 / 100);
			int bright = 0xFFE86CFF;
			int dim = 0xFF8B32B5;
			int black = 0xFF000000;

			// Solid bands above and below the circle; clamped so they stay valid when the circle
			// reaches the screen edge.
			graphics.fill(0, 0, width, Math.max(0, centerY - radius), black);
			graphics.fill(0, Math.min(height, centerY + radius), width, height, black);
			// For each row of the circle, half is the half-width of its chord: outside the chord
			// is blacked out and inside it gets a faint tint.
			for (int y = -radius; y <= radius; y++) {
				int half = (int) Math.sqrt((double) radius * radius - y * y);
				graphics.fill(0, centerY + y, centerX - half, centerY + y + 1, black);
				graphics.fill(centerX + half, centerY + y, width, centerY + y + 1, black);
				graphics.fill(centerX - half, centerY + y, centerX + half + 1, centerY + y + 1, 0x160F001C);

				// The bright ring runs from the outer chord to the chord of a circle 3 pixels
				// smaller; rows beyond that smaller circle get no ring.
				int inner = circleHalf(radius - 3, y);
				if (inner >= 0) {
					graphics.fill(centerX - half, centerY + y, centerX - inner, centerY + y + 1, bright);
					graphics.fill(centerX + inner, centerY + y, centerX + half + 1, centerY + y + 1, bright);
				}
				// A dark band sits inside the ring, down to a circle 11 pixels smaller; whenever
				// shadow exists, inner exists too, because its circle is larger.
				int shadow = circleHalf(radius - 11, y);
				if (shadow >= 0) {
					graphics.fill(centerX - inner, centerY + y, centerX - shadow, centerY + y + 1, 0xAA260035);
					graphics.fill(centerX + shadow, centerY + y, centerX + inner, centerY + y + 1, 0xAA260035);
				}
			}

			// The dim crosshair arms reach 80% of the radius and stop 9 to 10 pixels from the
			// centre, where a bright 19-pixel cross and a 13-pixel box take over.
			int arm = radius * 4 / 5;
			graphics.fill(centerX - arm, centerY, centerX - 9, centerY + 1, dim);
			graphics.fill(centerX + 10, centerY, centerX + arm + 1, centerY + 1, dim);
			graphics.fill(centerX, centerY - arm, centerX + 1, centerY - 9, dim);
			graphics.fill(centerX, centerY + 10, centerX + 1, centerY + arm + 1, dim);
			graphics.fill(centerX - 9, centerY, centerX + 10, centerY + 1, bright);
			graphics.fill(centerX, centerY - 9, centerX + 1, centerY + 10, bright);
			graphics.fill(centerX - 2, centerY - 2, centerX + 3, centerY + 3, 0xDD180020);
			graphics.outline(centerX - 6, centerY - 6, 13, 13, bright);
			// Tick marks every 18 pixels along each arm, longer on every third one; with arm 96
			// they fall at 18, 36, 54, 72 and 90, and only 54 is long.
			for (int d = 18; d < arm; d += 18) {
				int tick = d % 54 == 0 ? 7 : 4;
				graphics.fill(centerX + d, centerY - tick, centerX + d + 1, centerY + tick + 1, dim);
				graphics.fill(centerX - d, centerY - tick, centerX - d + 1, centerY + tick + 1, dim);
				graphics.fill(centerX - tick, centerY + d, centerX + tick + 1, centerY + d + 1, dim);
				graphics.fill(centerX - tick, centerY - d, centerX + tick + 1, centerY - d + 1, dim);
			}

			graphics.centeredText(client.font, "8x  •  VIOLET OPTIC", centerX, centerY + radius - 22, 0xFFB95AD9);
		});
	}

	/**
	 * The cooldown check runs before the toggle, so aiming cannot switch on during a cooldown;
	 * useWasDown is updated every tick even when the toggle is skipped.
	 */
	private static void updateScope(Minecraft client) {
		boolean useDown = client.options.keyUse.isDown();
		ItemStack rifleStack = heldRifle(client);
		boolean coolingDown = client.player != null && !rifleStack.isEmpty() && client.player.getCooldowns().isOnCooldown(rifleStack);
		if (coolingDown) {
			aiming = false;
		}
		if (!coolingDown && !rifleStack.isEmpty() && client.gui.screen() == null && useDown && !useWasDown) {
			aiming = !aiming;
		}
		useWasDown = useDown;
		boolean scoped = isScoped(client);
		boolean attackDown = client.options.keyAttack.isDown();
		// canSend is false until the server has registered the fire payload, so no packet goes to
		// a server without it.
		if (isHoldingRifle(client) && client.gui.screen() == null && attackDown && !attackWasDown && ClientPlayNetworking.canSend(FirePayload.TYPE)) {
			ClientPlayNetworking.send(FirePayload.INSTANCE);
		}
		attackWasDown = attackDown;
		// The null check keeps the saved value from being overwritten by 30 on later scoped ticks.
		if (scoped && previousFov == null) {
			previousFov = client.options.fov().get();
			client.options.fov().set(30);
		} else if (!scoped && previousFov != null) {
			client.options.fov().set(previousFov);
			previousFov = null;
		}
	}

	/**
	 * Besides answering, this clears aiming whenever there is no player, a screen is open or the
	 * rifle is not held, so the scope starts closed next time.
	 */
	private static boolean isScoped(Minecraft client) {
		if (client.player == null || client.gui.screen() != null) {
			aiming = false;
			return false;
		}
		boolean holding = isHoldingRifle(client);
		if (!holding) {
			aiming = false;
		}
		return aiming && holding;
	}

	private static boolean isHoldingRifle(Minecraft client) {
		return !heldRifle(client).isEmpty();
	}

	/**
	 * The main hand wins when both hands hold the rifle.
	 */
	private static ItemStack heldRifle(Minecraft client) {
		if (client.player == null) {
			return ItemStack.EMPTY;
		}
		if (client.player.getMainHandItem().is(LightningSniperMod.RIFLE)) {
			return client.player.getMainHandItem();
		}
		if (client.player.getOffhandItem().is(LightningSniperMod.RIFLE)) {
			return client.player.getOffhandItem();
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Returns -1 when the circle has no row at y; for example, radius 10 and y 6 give sqrt(100-36)
	 * = 8.
	 */
	private static int circleHalf(int radius, int y) {
		if (radius <= 0 || Math.abs(y) > radius) {
			return -1;
		}
		return (int) Math.sqrt((double) radius * radius - y * y);
	}
}
