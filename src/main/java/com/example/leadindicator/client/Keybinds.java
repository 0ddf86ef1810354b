/*
 * Creates the OPEN_CONFIG key mapping when RegisterKeyMappingsEvent fires on the mod bus and
 * registers it there; ClientTickHandler reads the static field afterwards.
 */
package com.example.leadindicator.client;

import com.example.leadindicator.LeadIndicatorMod;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = LeadIndicatorMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Keybinds {

    /**
     * Null until registerKeys assigns it, which is why ClientTickHandler checks it first.
     */
    public static KeyMapping OPEN_CONFIG;

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Default key is O in the misc category; the first string is the translation key for its
        // label.
        OPEN_CONFIG = new KeyMapping(
                "key.leadindicator.open_config",
                GLFW.GLFW_KEY_O,
                "key.categories.misc"
        );
        event.register(OPEN_CONFIG);
    }
}
