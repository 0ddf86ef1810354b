/*
 * Registers a HUD overlay above all others that draws the lead icon at the configured position and
 * scale whenever LeadIndicatorState counts at least one mob. Nothing is drawn while
 * LeadIconConfigScreen is open, because that screen draws its own preview. When more than one mob
 * is counted, the number is drawn beside the icon.
 */
package com.example.leadindicator.client;

import com.example.leadindicator.LeadIndicatorMod;
import com.example.leadindicator.LeadIndicatorState;
import com.example.leadindicator.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = LeadIndicatorMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeadOverlayRenderer {

    private static final ResourceLocation ICON_TEXTURE = new ResourceLocation(LeadIndicatorMod.MODID, "textures/gui/lead_icon.png");

    @SubscribeEvent
    public static void registerOverlay(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("lead_indicator", (gui, g, partialTick, width, height) -> render(g, partialTick, width, height));
    }

    public static void render(GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        // hasLead and getLeashedMobCount each scan the world, so a frame that shows the icon scans
        // twice.
        if (!LeadIndicatorState.hasLead()) return;
        if (Minecraft.m_91087_().f_91080_ instanceof LeadIconConfigScreen) return;

        int x = ClientConfig.ICON_X.get();
        int y = ClientConfig.ICON_Y.get();
        double scale = ClientConfig.ICON_SCALE.get();

        guiGraphics.m_280168_().m_85836_(); // Push per applicare la scala
        // Coordinates below are divided by the scale so the scaled draw still starts at (x, y);
        // e.g. x 20 at scale 2 is drawn at 10.
        guiGraphics.m_280168_().m_85841_((float) scale, (float) scale, 1.0F); // Applica la scala

        guiGraphics.m_280163_(ICON_TEXTURE, (int)(x / scale), (int)(y / scale), 0.0F, 0.0F, 16, 16, 16, 16);

        int leashCount = LeadIndicatorState.getLeashedMobCount();
        // One mob shows only the icon; from two upward the count is printed in white at x+12, y-2,
        // over the icon's top-right corner.
        if (leashCount > 1) {
            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, String.valueOf(leashCount), (int)((x + 12) / scale), (int)((y - 2) / scale), 0xFFFFFF, true);
        }

        guiGraphics.m_280168_().m_85849_(); // Pop per ripristinare la matrice
    }
}
