// Stand-in for Minecraft's local player.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Entity {

    public LocalPlayer(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
