// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {

        public Builder m_252987_(int x, int y, int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public Button m_253136_() {
            return new Button(this);
        }
    }

    protected final Builder box;
    private Component message;

    protected Button(Builder box) {
        this.box = box;
        message = box.message;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress, 0, 0, 150, 20);
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public boolean m_6375_(double x, double y, int button) {
        // Unlike Minecraft's widgets, this skips the active and visible checks.
        if (button != 0 || x < box.x || y < box.y || x >= box.x + box.width || y >= box.y + box.height) return false;
        onClick(x);
        return true;
    }

    protected void onClick(double x) {
        box.onPress.onPress(this);
    }

    /**
     * Only the label is drawn; Minecraft also draws the button background.
     */
    public void render(GuiGraphics g) {
        g.m_280137_(null, message.text(), box.x + box.width / 2, box.y + (box.height - 8) / 2, 0xFFFFFF);
    }
}
