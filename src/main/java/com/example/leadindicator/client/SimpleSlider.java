/*
 * Slider that keeps its position as a 0 to 1 fraction in f_93577_ and maps it linearly onto
 * minValue..maxValue, both for its label and for the value sent to onValueChange. setSliderValue
 * goes the other way, clamping a real value and turning it back into a fraction.
 */
package com.example.leadindicator.client;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class SimpleSlider extends AbstractSliderButton {

    public final double minValue;
    public final double maxValue;
    public final Consumer<Double> onValueChange;

    public SimpleSlider(int x, int y, int width, int height, double minValue, double maxValue, double currentValue, Consumer<Double> onValueChange) {
        // Initial fraction from the real value: 1.0 in 0.3..3.0 gives 0.7 / 2.7 ≈ 0.259.
        super(x, y, width, height, Component.m_237113_(""), (currentValue - minValue) / (maxValue - minValue));
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;

        this.m_5695_(); // aggiorna il messaggio iniziale
    }

    @Override
    protected void m_5695_() {
        // Fraction 0.5 in 0.3..3.0 maps to 0.3 + 0.5 × 2.7 = 1.65, shown as "Scala: 1.65".
        double realValue = minValue + this.f_93577_ * (maxValue - minValue);
        this.m_93666_(Component.m_237113_("Scala: " + String.format("%.2f", realValue)));
    }

    @Override
    protected void m_5697_() {
        double realValue = minValue + this.f_93577_ * (maxValue - minValue);
        // Receives the same mapped value the label shows, without its two-decimal rounding.
        onValueChange.accept(realValue);
    }

    public void setSliderValue(double newValue) {
        // Clamped first, so any value outside the range ends up at one end of the track.
        newValue = Math.max(minValue, Math.min(maxValue, newValue));
        this.f_93577_ = (newValue - minValue) / (maxValue - minValue);
        this.m_5695_(); // aggiorna testo slider anche quando cambiamo valore per reset
        // Fires the callback even when the value is set from code, so the config changes too.
        onValueChange.accept(newValue); // aggiorna anche il config
    }
}
