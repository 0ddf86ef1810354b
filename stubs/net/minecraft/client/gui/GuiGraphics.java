// Stand-in for Minecraft's drawing context: records each draw as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private String tint = "1.0,1.0,1.0,1.0";

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        draw("fill #" + Integer.toHexString(argb), x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280137_(Font font, String text, int centreX, int y, int rgb) {
        m_280056_(font, text, centreX - 3 * text.length(), y, rgb, false);
    }

    /**
     * Text width is a fixed 6 pixels per character here, not the font's measured width.
     */
    public int m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) {
        draw("text " + text, x, y, 6 * text.length(), 8);
        return x + 6 * text.length();
    }

    public void m_280246_(float r, float g, float b, float a) {
        tint = r + "," + g + "," + b + "," + a;
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        String file = "assets/" + texture.namespace() + "/" + texture.path();
        // A missing texture throws here, whereas Minecraft draws its missing-texture pattern.
        if (getClass().getClassLoader().getResource(file) == null) throw new IllegalStateException("missing " + file);
        draw("texture " + file, x, y, w, h);
    }

    private void draw(String what, int x, int y, int w, int h) {
        drawn.add(what + " at " + x + "," + y + " size " + w + "x" + h + " scale " + pose.scale() + " tint " + tint);
    }
}
