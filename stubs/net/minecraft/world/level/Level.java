// Stand-in for Minecraft's level: the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {

    public final List<Entity> entities = new ArrayList<>();

    public List<Entity> m_45933_(Entity except, AABB box) {
        // Spectators are not filtered out here, unlike in Minecraft.
        return entities.stream().filter(e -> e != except && e.m_20191_().intersects(box)).toList();
    }
}
