/*
 * Mod entry class whose constructor registers ClientConfig's spec as a CLIENT config, which the
 * overlay and config screen later read and save.
 */
package com.example.leadindicator;

import com.example.leadindicator.config.ClientConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("leadindicator")
public class LeadIndicatorMod {

    public static final String MODID = "leadindicator";

    public LeadIndicatorMod() {
        // Registro della config client
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.CLIENT_CONFIG);
    }
}
