// Stand-in for Minecraft's resource name: assets/<namespace>/<path>.
package net.minecraft.resources;

/**
 * No character check here; the game rejects invalid names.
 */
public record ResourceLocation(String namespace, String path) {
}
