/*
 * Full-screen editor for the indicator's position and scale. It draws the icon at the configured
 * spot, starts a drag on a left-click inside the icon, and writes the new position to ClientConfig
 * from m_86600_ while dragging. The mouse position m_86600_ uses is the one stored by the last
 * m_88315_ call. A Reset button and a SimpleSlider change ICON_X, ICON_Y and ICON_SCALE and save
 * the spec at once, and LeadOverlayRenderer skips its own drawing while this screen is open.
 */
package com.example.leadindicator.client;

import com.example.leadindicator.LeadIndicatorMod;
import com.example.leadindicator.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class LeadIconConfigScreen extends Screen {

    /**
     * Same texture path as LeadOverlayRenderer's, so the preview matches the in-game icon.
     */
    private static final ResourceLocation ICON_TEXTURE = new ResourceLocation(LeadIndicatorMod.MODID, "textures/gui/lead_icon.png");

    /**
     * Distance from the icon's top-left corner to the grabbed point, kept so the icon does not
     * jump under the cursor; e.g. icon at (10,10) clicked at (15,18) gives (5,8).
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    /**
     * Set by a left-click inside the icon and cleared by any mouse release; while true, m_86600_
     * moves the icon.
     */
    private boolean dragging = false;
    /**
     * Last mouse position given to m_88315_, read by m_86600_, which gets no mouse arguments; 0
     * until the first draw.
     */
    private double lastMouseX;
    private double lastMouseY;

    /**
     * Assigned later in m_7856_ than the Reset button is built, which works because Reset's lambda
     * only reads it when clicked.
     */
    private SimpleSlider scaleSlider;

    public LeadIconConfigScreen() {
        super(Component.m_237113_("Lead Indicator Config"));
    }

    @Override
    protected void m_7856_() {
        // Bottone chiudi
        m_142416_(Button.m_253074_(Component.m_237113_("X"), b -> Minecraft.m_91087_().m_91152_(null))
                .m_252987_(this.f_96543_ - 30, 10, 20, 20).m_253136_());

        int centerX = this.f_96543_ / 2;
        // Widgets are placed from the bottom up: with height 240 the slider is at y 180 and Reset
        // at 155.
        int sliderY = this.f_96544_ - 60;
        int resetY = sliderY - 25;

        // Bottone Reset (più in alto)
        m_142416_(Button.m_253074_(Component.m_237113_("Reset"), b -> {
            // Back to the spec's defaults of 10, 10 and 1.0.
            ClientConfig.ICON_X.set(10);
            ClientConfig.ICON_Y.set(10);
            ClientConfig.ICON_SCALE.set(1.0);
            // setSliderValue also runs the slider callback, which sets ICON_SCALE and saves again,
            // keeping the label and config in step.
            scaleSlider.setSliderValue(1.0);
            ClientConfig.CLIENT_CONFIG.save();
        }).m_252987_(centerX - 40, resetY, 80, 20).m_253136_());

        // Slider scala (più in basso)
        scaleSlider = new SimpleSlider(
                centerX - 75, sliderY, 150, 20,
                0.3, 3.0,
                ClientConfig.ICON_SCALE.get(),
                newValue -> {
                    // Runs with the mapped value each time the slider applies a change, so every
                    // step is saved.
                    ClientConfig.ICON_SCALE.set(newValue);
                    ClientConfig.CLIENT_CONFIG.save();
                }
        );

        m_142416_(scaleSlider);

        super.m_7856_();
    }

    @Override
    public boolean m_7043_() {
        return true; // Mette in pausa il gioco
    }

    @Override
    public void m_86600_() {
        // Gestione drag-and-drop
        if (dragging) {
            // Icon corner is the mouse minus the grab offset; e.g. mouse (100,50) with offset
            // (5,8) puts the icon at (95,42).
            int newX = (int) (lastMouseX - dragOffsetX);
            int newY = (int) (lastMouseY - dragOffsetY);
            ClientConfig.ICON_X.set(newX);
            ClientConfig.ICON_Y.set(newY);
            // Saves on every call while dragging, not only when the button is released.
            ClientConfig.CLIENT_CONFIG.save();
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0) return super.m_6375_(mouseX, mouseY, button); // solo click sinistro

        int x = ClientConfig.ICON_X.get();
        int y = ClientConfig.ICON_Y.get();
        double scale = ClientConfig.ICON_SCALE.get();

        // Hit box is the 16-pixel texture times the scale: at scale 1.5 it is 24, so clicks from x
        // to x+24 inclusive grab it.
        int size = (int) (16 * scale);

        if (mouseX >= x && mouseX <= x + size && mouseY >= y && mouseY <= y + size) {
            dragging = true;
            dragOffsetX = (int) mouseX - x;
            dragOffsetY = (int) mouseY - y;
            // Returning before super means the buttons and slider never see a click that lands on
            // the icon.
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Any button release ends a drag, not just the left one.
        dragging = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;

        // Sfondo scuro
        guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0x88000000);

        // Titolo
        guiGraphics.m_280137_(this.f_96547_, "Configura Lead Indicator", this.f_96543_ / 2, this.f_96544_ - 105, 0xFFFFFF);

        // Disegna l'icona evidenziata
        drawHighlightedIcon(guiGraphics);

        // Called last so the buttons and slider draw over the background and the icon.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Scales the pose and divides the stored position by the scale, so after scaling the icon
     * lands at (x, y); e.g. x 30 at scale 1.5 is drawn at 20, which scales back to 30.
     */
    private void drawHighlightedIcon(GuiGraphics guiGraphics) {
        int x = ClientConfig.ICON_X.get();
        int y = ClientConfig.ICON_Y.get();
        double scale = ClientConfig.ICON_SCALE.get();

        guiGraphics.m_280168_().m_85836_(); // Push matrix
        guiGraphics.m_280168_().m_85841_((float) scale, (float) scale, 1.0F); // Applica scala

        guiGraphics.m_280246_(1.2F, 1.2F, 1.2F, 1.2F); // Effetto glow
        guiGraphics.m_280163_(ICON_TEXTURE, (int)(x / scale), (int)(y / scale), 0.0F, 0.0F, 16, 16, 16, 16);
        // Restored so later draws in this frame are not tinted.
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F); // Reset color

        guiGraphics.m_280168_().m_85849_(); // Pop matrix
    }
}
