// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<?>, Event<Consumer<Consumer<ItemStack>>>> EVENTS = new HashMap<>();

	public static Event<Consumer<Consumer<ItemStack>>> modifyOutputEvent(ResourceKey<?> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event<>());
	}
}
