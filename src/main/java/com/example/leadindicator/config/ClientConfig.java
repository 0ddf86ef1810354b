/*
 * Builds the client spec with one section holding icon X and Y (0 to 10000, default 10) and scale
 * (0.1 to 5.0, default 1.0). The static block runs when the class is first used, so all four
 * fields are set before anything reads them.
 */
package com.example.leadindicator.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {
    public static ForgeConfigSpec CLIENT_CONFIG;
    public static ForgeConfigSpec.IntValue ICON_X;
    public static ForgeConfigSpec.IntValue ICON_Y;
    public static ForgeConfigSpec.DoubleValue ICON_SCALE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("Lead Indicator");

        ICON_X = builder.defineInRange("iconX", 10, 0, 10000);
        ICON_Y = builder.defineInRange("iconY", 10, 0, 10000);
        ICON_SCALE = builder.defineInRange("iconScale", 1.0D, 0.1D, 5.0D);

        builder.pop();

        CLIENT_CONFIG = builder.build();
    }
}
