/*
 * JUnit tests that drive the mod through Example's helpers and check what the game is left with:
 * health, entity order, particles, sounds, FOV, HUD pixels, callback results and punch
 * cancellation. join gives a new player and level, but options, keys and the open screen are
 * shared statics.
 */
package dev.cinq.lightningsniper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import dev.cinq.lightningsniper.mixin.client.NoRiflePunchMixin;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundPunchPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

public class LightningSniperTest extends Example {
	@Test
	public void registersTheRifleInTheToolsTab() {
		var tab = new ArrayList<ItemStack>();
		// Calls each tools-tab listener with tab::add, collecting exactly what they insert.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).forEach(listener -> listener.accept(tab::add));
		assertEquals(List.of(new ItemStack(BuiltInRegistries.ITEM.get(LightningSniperMod.id("lightning_sniper")))), tab);
	}

	@Test
	public void tooltipShowsTheVioletDescription() throws Exception {
		var lines = new ArrayList<Component>();
		// All other arguments are null, so the hover text must not read them.
		LightningSniperMod.RIFLE.appendHoverText(null, null, null, lines::add, null);
		assertEquals(List.of(new Component("item.lightning_sniper.lightning_sniper.desc", 0xC96BFF)), lines);
		// The key must also appear in the English lang file.
		assertTrue(new String(getClass().getResourceAsStream("/assets/lightning_sniper/lang/en_us.json").readAllBytes()).contains(lines.get(0).key()));
	}

	@Test
	public void leftClickStrikesTheAimedMobOncePerCooldown() {
		var level = join().level();
		var aimed = mob(20);
		var near = mob(21.5);
		var far = mob(60);
		click(OPTIONS.keyAttack);
		click(OPTIONS.keyAttack);
		// Bolt is entity 4, after the player and three mobs; the aimed mob drops 20 to -20, the
		// one 1.5 blocks past it 20 to 2.
		assertEquals(List.of(-20f, 2f, 20f, LightningBolt.class, 120, 3), List.of(aimed.health, near.health, far.health, level.entities.get(4).getClass(), level.particles, level.sounds.size()));
	}

	@Test
	public void deadOrSpectatingPlayerFiresNothingAndAMissStillCoolsDown() {
		var player = join();
		var mob = mob(20);
		player.spectator = true;
		click(OPTIONS.keyAttack);
		player.spectator = false;
		player.health = 0;
		click(OPTIONS.keyAttack);
		player.health = 20;
		// Now 5 blocks off the +x view ray, so this click misses.
		mob.setPos(20, 0, 5);
		click(OPTIONS.keyAttack);
		// No click hit, yet the miss left a cooldown that outlived the release tick.
		assertTrue(mob.health == 20 && player.cooldowns.isOnCooldown(player.mainHand));
	}

	@Test
	public void rightClickTogglesTheScopeAndItsReticleButNotUnderAScreen() {
		join();
		click(OPTIONS.keyUse);
		// Scoped: FOV 30 and an opaque black top-left pixel.
		assertEquals(List.of(30, 0xFF000000), List.of(OPTIONS.fov().get(), hud().image.getRGB(0, 0)));
		click(OPTIONS.keyUse);
		// A press under an open screen is ignored, leaving the scope off: FOV 70, blank corner.
		CLIENT.gui.screen = "chat";
		click(OPTIONS.keyUse);
		CLIENT.gui.screen = null;
		assertEquals(List.of(70, 0), List.of(OPTIONS.fov().get(), hud().image.getRGB(0, 0)));
	}

	@Test
	public void rifleNeverPunches() throws Exception {
		var player = join();
		// Index 0 is the first registered listener; holding RIFLE on a server level it gives
		// SUCCESS_SERVER.
		assertEquals(InteractionResult.SUCCESS_SERVER, AttackEntityCallback.EVENT.get(0).interact(player, player.level(), null, null, null));
		player.level().clientSide = true;
		assertEquals(InteractionResult.SUCCESS, AttackBlockCallback.EVENT.get(0).interact(player, player.level(), null, null, null));
		assertTrue(punchCancelled());
		player.mainHand = ItemStack.EMPTY;
		assertEquals(InteractionResult.PASS, AttackEntityCallback.EVENT.get(0).interact(player, player.level(), null, null, null));
		assertTrue(!punchCancelled());
	}

	private static boolean punchCancelled() throws Exception {
		// Assumes the mixin declares one method; getDeclaredMethods has no set order.
		var handler = NoRiflePunchMixin.class.getDeclaredMethods()[0];
		handler.setAccessible(true);
		// Cancellable, so the handler can cancel; the result says whether it did.
		var info = new CallbackInfo("send", true);
		handler.invoke(new NoRiflePunchMixin() {}, ServerboundPunchPacket.INSTANCE, info);
		return info.isCancelled();
	}
}
