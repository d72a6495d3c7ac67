// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.HashMap;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
	public ItemStack mainHand = ItemStack.EMPTY;
	public ItemStack offhand = ItemStack.EMPTY;
	public final Cooldowns cooldowns = new Cooldowns();
	public Vec3 look = new Vec3(1, 0, 0);

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public ItemStack getOffhandItem() {
		return offhand;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offhand;
	}

	public Cooldowns getCooldowns() {
		return cooldowns;
	}

	public static class Cooldowns extends HashMap<Item, Integer> {
		public boolean isOnCooldown(ItemStack stack) {
			return containsKey(stack.item());
		}

		public void addCooldown(ItemStack stack, int ticks) {
			put(stack.item(), ticks);
		}

		public void tick() {
			// Entries go once decremented to 1, so n ticks end after n−1, one sooner than
			// Minecraft.
			entrySet().removeIf(cooldown -> cooldown.setValue(cooldown.getValue() - 1) <= 1);
		}
	}
}
