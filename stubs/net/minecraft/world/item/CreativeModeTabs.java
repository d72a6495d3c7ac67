// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
	public static final ResourceKey<?> TOOLS_AND_UTILITIES = new ResourceKey<>(null, new Identifier("minecraft", "tools_and_utilities"));
}
