// Minecraft stand-in.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GuiGraphics {
	public final BufferedImage image;
	private final Graphics2D graphics;

	public GuiGraphics(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		graphics = image.createGraphics();
	}

	public int guiWidth() {
		return image.getWidth();
	}

	public int guiHeight() {
		return image.getHeight();
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	public void outline(int x, int y, int width, int height, int color) {
		graphics.setColor(new Color(color, true));
		graphics.drawRect(x, y, width - 1, height - 1);
	}

	public void centeredText(Object font, String text, int x, int y, int color) {
		graphics.setColor(new Color(color, true));
		// Centers by 3 pixels per character, not font width; y+9 moves Java2D's baseline to the
		// top.
		graphics.drawString(text, x - text.length() * 3, y + 9);
	}
}
