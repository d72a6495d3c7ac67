// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
	public static final List<BiConsumer<GuiGraphics, Float>> ELEMENTS = new ArrayList<>();

	public static void attachElementAfter(Identifier after, Identifier id, BiConsumer<GuiGraphics, Float> element) {
		// Both ids are ignored, so order is registration order.
		ELEMENTS.add(element);
	}
}
