// Minecraft stand-in.
package net.minecraft.core.particles;

public record DustParticleOptions(int color, float scale) {
}
