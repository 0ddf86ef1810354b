// Stand-in for Minecraft's slider: its value is a fraction 0..1 along it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends Button {

    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(new Builder(message, null, x, y, width, height));
        f_93577_ = value;
    }

    @Override
    protected void onClick(double x) {
        // This uses the full width, without Minecraft's 4-pixel inset on each side.
        f_93577_ = Math.max(0, Math.min(1, (x - box.x()) / box.width()));
        m_5697_();
        m_5695_();
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();
}
