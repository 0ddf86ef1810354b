// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    public static Path gameDir = Path.of("run");
    public static String modId;

    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    /**
     * The file loads at once here; Forge records the config and loads it later during mod loading.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
