/*
 * Drives the mod for tests and a demo. Loading the class runs both initializers once; join puts a
 * player holding RIFLE into a new level, mob places targets on the x axis, click presses and
 * releases a key over two ticks, and hud paints each registered HUD element into a 427 by 240
 * image. main adds a mob per argument, clicks use, saves the HUD as scope.png, clicks attack and
 * prints health, particles and sounds.
 */
package dev.cinq.lightningsniper;

import java.io.File;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class Example {
	static {
		new LightningSniperMod().onInitialize();
		new LightningSniperClient().onInitializeClient();
	}

	static final Minecraft CLIENT = Minecraft.getInstance();
	static final Minecraft.Options OPTIONS = CLIENT.options;

	static LocalPlayer join() {
		var player = new LocalPlayer();
		player.mainHand = LightningSniperMod.RIFLE.getDefaultInstance();
		new ServerLevel().addFreshEntity(player);
		// mob reads CLIENT.player, so join must come first; each call replaces the previous
		// player.
		return CLIENT.player = player;
	}

	static Entity mob(double x) {
		var mob = new Entity();
		mob.setPos(x, 0, 0);
		CLIENT.player.level().addFreshEntity(mob);
		return mob;
	}

	static void click(Minecraft.Key key) {
		for (boolean down : new boolean[] {true, false}) {
			key.down = down;
			// Cooldowns advance before listeners run, on every tick.
			CLIENT.player.cooldowns.tick();
			ClientTickEvents.END_CLIENT_TICK.forEach(tick -> tick.accept(CLIENT));
		}
	}

	static GuiGraphics hud() {
		var graphics = new GuiGraphics(427, 240);
		HudElementRegistry.ELEMENTS.forEach(element -> element.accept(graphics, 1f));
		return graphics;
	}

	public static void main(String[] args) throws Exception {
		var level = join().level();
		for (String x : args) {
			mob(Double.parseDouble(x));
		}
		click(OPTIONS.keyUse);
		System.out.println("FOV " + OPTIONS.fov().get());
		ImageIO.write(hud().image, "png", new File("scope.png"));
		click(OPTIONS.keyAttack);
		level.entities.forEach(entity -> System.out.println(entity.getClass().getSimpleName() + " health " + entity.health));
		System.out.println(level.particles + " particles, sounds " + level.sounds);
	}
}
