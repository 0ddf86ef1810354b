// Stand-in for Minecraft's client: the one instance, its player, open screen and font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    private static Minecraft instance;

    /**
     * The GUI size is fixed at 427 by 240 in this stub; Minecraft derives it from the window.
     */
    public final int guiWidth = 427, guiHeight = 240;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(f_91062_, guiWidth, guiHeight);
    }
}
