// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {

    private final Level level;
    private final AABB box;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        // The box is a fixed 0.6 by 1.8; Minecraft sizes it by entity type.
        box = new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public Level m_9236_() {
        return level;
    }

    public AABB m_20191_() {
        return box;
    }
}
