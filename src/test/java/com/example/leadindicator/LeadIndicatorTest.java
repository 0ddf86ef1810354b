/*
 * Drives the mod through ExampleHost commands and checks its config corrections and saving, the
 * leashed-mob count, the HUD drawing and the config screen. Each test gets a fresh temporary game
 * directory whose config file the host loads when it is built. ClientConfig values are static, and
 * constructing another host reloads them from the file, which is how the first test checks what
 * was saved.
 */
package com.example.leadindicator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.example.host.ExampleHost;
import com.example.leadindicator.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LeadIndicatorTest {

    @TempDir
    Path dir;
    Path config;
    ExampleHost host;

    @BeforeEach
    void load() throws Exception {
        // This must be set before the host is built, because the config path is resolved from it
        // at load time.
        ModLoadingContext.gameDir = dir;
        config = dir.resolve("config/leadindicator-client.toml");
        host = new ExampleHost();
    }

    /**
     * The order x, y, scale matches the expected lists.
     */
    List<Object> values() {
        return List.of(ClientConfig.ICON_X.get(), ClientConfig.ICON_Y.get(), ClientConfig.ICON_SCALE.get());
    }

    @Test
    void configIsCorrectedToItsRangesAndSavedValuesLoadBack() throws Exception {
        // The expected values show -5 raised to 0, the missing iconY left at its default 10, and 9
        // lowered to 5.0.
        Files.writeString(config, "[\"Lead Indicator\"]\niconX = -5\niconScale = 9\n");
        new ExampleHost();
        assertEquals(List.of(0, 10, 5.0), values());
        ClientConfig.ICON_Y.set(42);
        ClientConfig.CLIENT_CONFIG.save();
        // This change comes after the save and is never written, so reloading must bring back 42.
        ClientConfig.ICON_Y.set(7);
        new ExampleHost();
        assertEquals(42, ClientConfig.ICON_Y.get());
    }

    @Test
    void countsOnlyMobsOnThePlayersLeadWithin20Blocks() throws Exception {
        // With the player at the origin, the leashed mobs at about 2.24 and at 19 count. The
        // unleashed mob and the one at 21, beyond 20, do not.
        host.run("leash 2 0 1", "leash 0 0 19", "mob 1 0 1", "leash 0 0 21");
        assertEquals(2, LeadIndicatorState.getLeashedMobCount());
        // With no player, the count drops to 0.
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(0, LeadIndicatorState.getLeashedMobCount());
    }

    @Test
    void hudShowsTheIconWithALeadAndTheCountWithMore() throws Exception {
        assertEquals("screen none, paused false\n", host.run("frame"));
        ClientConfig.ICON_X.set(40);
        ClientConfig.ICON_SCALE.set(2.0);
        String one = host.run("leash 2 0 1", "frame");
        // An icon x of 40 under a scale of 2.0 is recorded as 20.
        assertTrue(one.contains("lead_icon.png at 20,5 size 16x16 scale 2.0 tint 1.0") && !one.contains("\ntext "));
        assertTrue(host.run("leash 0 0 3", "frame").contains("\ntext 2 at 26,4 "));
        // Opening the config screen hides both the count text and the scaled icon.
        String open = host.run("key O", "tick", "frame");
        assertTrue(!open.contains("text 2") && !open.contains("scale 2.0 tint 1.0"));
    }

    @Test
    void keyOOpensTheConfigScreen() throws Exception {
        assertTrue(host.run("key O", "tick", "frame").startsWith("screen LeadIconConfigScreen, paused true"));
    }

    @Test
    void configScreenDragsScalesResetsAndCloses() throws Exception {
        // Dragging with button 1 leaves iconX at its default 10.
        host.run("key O", "tick", "mouse 15 15", "press 1", "mouse 100 80", "frame", "tick");
        assertEquals(10, ClientConfig.ICON_X.get());
        // A left drag from 15,15 to 100,80 moves the icon by 85,65 to 95,75, and the release
        // writes it to the file.
        host.run("mouse 15 15", "press 0", "mouse 100 80", "frame", "tick", "release 0");
        String saved = Files.readString(config);
        assertTrue(saved.contains("iconX = 95") && saved.contains("iconY = 75"));
        // A slider click at x 138 gives scale 0.3 and one at 213 gives 1.65.
        host.run("mouse 138 185", "press 0");
        assertEquals(0.3, ClientConfig.ICON_SCALE.get(), 1e-9);
        assertTrue(host.run("mouse 213 185", "press 0", "frame").contains("Scala: 1.65"));
        // This click resets x, y and scale to 10, 10 and 1.0.
        host.run("mouse 200 160", "press 0");
        assertEquals(List.of(10, 10, 1.0), values());
        // The click at 405,15 closes the screen and unpauses.
        assertEquals("screen none, paused false\n", host.run("mouse 405 15", "press 0", "frame"));
    }
}
