// Stand-in for Minecraft's screen and its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {

    public int f_96543_, f_96544_;
    public Font f_96547_;
    private final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) {
    }

    public void init(Font font, int width, int height) {
        f_96547_ = font;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_142416_(Button widget) {
        widgets.add(widget);
    }

    public boolean m_7043_() {
        return true;
    }

    public void m_86600_() {
    }

    public boolean m_6375_(double x, double y, int button) {
        return widgets.stream().anyMatch(widget -> widget.m_6375_(x, y, button));
    }

    /**
     * Releases never reach the widgets here; Minecraft's screen passes them on to its children.
     */
    public boolean m_6348_(double x, double y, int button) {
        return false;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.render(g));
    }
}
