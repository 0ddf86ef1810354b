// Stand-in for Minecraft's pose stack: only the uniform scale of the drawing transform.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.List;

public class PoseStack {

    private final ArrayDeque<Float> scales = new ArrayDeque<>(List.of(1f));

    public void m_85836_() {
        scales.push(scales.peek());
    }

    public void m_85841_(float x, float y, float z) {
        // y and z are ignored here.
        scales.push(scales.pop() * x);
    }

    public void m_85849_() {
        scales.pop();
    }

    public float scale() {
        return scales.peek();
    }
}
