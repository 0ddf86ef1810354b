// Stand-in for Minecraft's key binding.
package net.minecraft.client;

public class KeyMapping {

    private final int key;
    private int clicks;

    /**
     * The name and category are dropped here; Minecraft's key mapping keeps both.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public void press(int pressed) {
        if (pressed == key) clicks++;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
