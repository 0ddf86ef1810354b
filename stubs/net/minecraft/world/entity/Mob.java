// Stand-in for Minecraft's mob, which can be on a lead.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends Entity {

    public Entity leashHolder;

    public Mob(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public Entity m_21524_() {
        return leashHolder;
    }
}
