/*
 * Counts Mob entities near the local player whose m_21524_() result is that player; hasLead() only
 * tests that count against zero, so each call to either method scans the world again.
 */
package com.example.leadindicator;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LeadIndicatorState {

    public static boolean hasLead() {
        return getLeashedMobCount() > 0;
    }

    public static int getLeashedMobCount() {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // With no player there is nothing to count, so this returns 0 and hasLead() is false.
        if (player == null) {
            return 0;
        }

        int count = 0;
        // Only entities inside the player's box passed through m_82400_(20.0D) are checked; mobs
        // outside it are never counted.
        List<Entity> entities = player.m_9236_().m_45933_(
                player,
                player.m_20191_().m_82400_(20.0D)
        );

        for (Entity entity : entities) {
            if (entity instanceof Mob mob && mob.m_21524_() == player) {
                count++;
            }
        }

        return count;
    }
}
