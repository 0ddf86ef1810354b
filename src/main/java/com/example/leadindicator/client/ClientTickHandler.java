/*
 * At the END phase of every client tick, opens LeadIconConfigScreen when the OPEN_CONFIG key
 * mapping's m_90859_() returns true.
 */
package com.example.leadindicator.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
class ClientTickHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Controllo null solo sulla keybind
            if (Keybinds.OPEN_CONFIG != null && Keybinds.OPEN_CONFIG.m_90859_()) {
                Minecraft.m_91087_().m_91152_(new LeadIconConfigScreen());
            }
        }
    }
}
