/*
 * Common initialiser. Registering the rifle as a single-stack item happens when the class loads.
 * onInitialize registers the serverbound fire payload and a receiver that calls fire for whichever
 * hand holds the rifle, and adds the rifle to the tools creative tab. It also consumes block and
 * entity attacks while the rifle is held.
 */
package dev.cinq.lightningsniper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public final class LightningSniperMod implements ModInitializer {
	public static final String MOD_ID = "lightning_sniper";
	public static final Identifier RIFLE_ID = id("lightning_sniper");
	public static final ResourceKey<Item> RIFLE_KEY = ResourceKey.create(Registries.ITEM, RIFLE_ID);
	/**
	 * The order of the static fields matters: RIFLE_ID and RIFLE_KEY must be set before this
	 * registration uses them.
	 */
	public static final Item RIFLE = Registry.register(
		BuiltInRegistries.ITEM,
		RIFLE_ID,
		new LightningSniperItem(new Item.Properties().setId(RIFLE_KEY).stacksTo(1))
	);

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		// The client sends only when canSend is true for this type, so this registration and the
		// receiver below are what make left-click firing work.
		PayloadTypeRegistry.serverboundPlay().register(FirePayload.TYPE, FirePayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(FirePayload.TYPE, (payload, context) -> {
			ServerPlayer player = context.player();
			// Packets from dead players, spectators or players unable to interact are dropped.
			if (!player.isAlive() || player.isSpectator() || !player.canInteractWithLevel()) {
				return;
			}
			// The main hand is preferred, as in the client's heldRifle; a null hand means no rifle
			// is held and the packet is ignored.
			InteractionHand hand = player.getMainHandItem().is(RIFLE)
				? InteractionHand.MAIN_HAND
				: player.getOffhandItem().is(RIFLE) ? InteractionHand.OFF_HAND : null;
			if (hand != null) {
				((LightningSniperItem) RIFLE).fire(player.level(), player, hand);
			}
		});

		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
			.register(output -> output.accept(RIFLE.getDefaultInstance()));

		// Holding the rifle cancels normal block and entity attacks; left click fires instead.
		AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
			// Returning a success result consumes the attack, so vanilla block breaking does not
			// run; the result is chosen per side.
			if (player.getMainHandItem().is(RIFLE) || player.getOffhandItem().is(RIFLE)) {
				return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
			}
			return InteractionResult.PASS;
		});

		AttackEntityCallback.EVENT.register((player, level, hand, entity, hit) -> {
			// The same consumption for entity attacks, so melee never happens with the rifle in
			// hand.
			if (player.getMainHandItem().is(RIFLE) || player.getOffhandItem().is(RIFLE)) {
				return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
			}
			return InteractionResult.PASS;
		});
	}
}
