// Example host: does the game's part for the mod (loads it, posts its events, feeds it keys, mouse and ticks).
package com.example.host;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.example.leadindicator.LeadIndicatorMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs the mod inside this minimal game. The constructor loads the mod and wires up its handlers,
 * then run replays text commands and returns what each frame drew.
 */
public class ExampleHost {

    /**
     * The Minecraft constructor sets the static instance that m_91087_ returns, so the mod sees
     * this client. A later ExampleHost replaces it.
     */
    private final Minecraft mc = new Minecraft();
    private final Level level = new Level();
    private final List<Method> gameBus = new ArrayList<>(), modBus = new ArrayList<>();
    /**
     * Filled once by the mod-bus handlers in the constructor; run later reads the key mappings and
     * overlays from them.
     */
    private final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
    private final RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
    /**
     * The last position set by a mouse command, used by press, release and frame.
     */
    private double mouseX, mouseY;

    public ExampleHost() throws Exception {
        // registerConfig builds the file name config/<modId>-client.toml from modId, so modId is
        // set before the mod is constructed.
        ModLoadingContext.modId = LeadIndicatorMod.class.getAnnotation(Mod.class).value();
        new LeadIndicatorMod();
        // The root of the compiled classes the mod was loaded from; Files.walk below treats it as
        // a directory tree.
        Path classes = Path.of(LeadIndicatorMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Only the mod's package and its subpackages are scanned.
        try (var files = Files.walk(classes.resolve(LeadIndicatorMod.class.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                // Turns a path such as com/example/leadindicator/Foo.class into a class name.
                // Nested classes keep their $ names, and Class.forName also runs static
                // initialisers.
                var c = Class.forName(classes.relativize(file).toString().replace('/', '.').replace(".class", ""));
                var subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null) continue;
                // getDeclaredMethods includes private methods. trySetAccessible opens them, and
                // any method it cannot open is skipped.
                for (Method m : c.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && m.trySetAccessible()) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).add(m);
                    }
                }
            }
        }
        // Mod-bus handlers run here, once, so the keys and overlays they register exist before the
        // first command.
        post(modBus, keys);
        post(modBus, overlays);
        // The player stands at the origin, so mob coordinates in commands are offsets from it.
        mc.f_91074_ = new LocalPlayer(level, 0, 0, 0);
    }

    /**
     * Hands the event to each handler whose first parameter type accepts it, in scan order, and
     * passes over the rest. An exception from a handler comes back wrapped in
     * InvocationTargetException and stops the remaining handlers.
     */
    private static void post(List<Method> bus, Object event) throws Exception {
        for (Method m : bus) {
            if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
        }
    }

    /**
     * Each line is one command word followed by space-separated arguments. Only frame and unknown
     * non-blank lines add output. A missing argument throws ArrayIndexOutOfBoundsException and a
     * bad number throws NumberFormatException.
     */
    public String run(String... lines) throws Exception {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            // A blank line splits to [""], which falls through to the default case and adds
            // nothing.
            String[] a = line.trim().split("\\s+");
            // The screen is read before the command runs. With "key O", "tick", "frame", a screen
            // opened during the tick is therefore first seen by frame.
            var screen = mc.f_91080_;
            switch (a[0]) {
                case "mob", "leash" -> {
                    // Adds a plain mob at x y z; leash also ties it to the player.
                    Mob mob = new Mob(level, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                    if (a[0].equals("leash")) mob.leashHolder = mc.f_91074_;
                    level.entities.add(mob);
                }
                // Every mapping is pressed with the upper-cased first letter. Only a mapping whose
                // key code equals that char counts a click, so "key o" sends 'O', which is 79.
                case "key" -> keys.mappings.forEach(k -> k.press(a[1].toUpperCase().charAt(0)));
                case "mouse" -> {
                    mouseX = Double.parseDouble(a[1]);
                    mouseY = Double.parseDouble(a[2]);
                }
                case "press" -> {
                    // Clicks at the last mouse position; nothing happens when no screen is open.
                    if (screen != null) screen.m_6375_(mouseX, mouseY, Integer.parseInt(a[1]));
                }
                case "release" -> {
                    if (screen != null) screen.m_6348_(mouseX, mouseY, Integer.parseInt(a[1]));
                }
                case "tick" -> {
                    // The order is START handlers, then the open screen's tick, then END handlers.
                    post(gameBus, new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    if (screen != null) screen.m_86600_();
                    post(gameBus, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                case "frame" -> {
                    // A fresh GuiGraphics is made for each frame, so the output lists only this
                    // frame's draws.
                    GuiGraphics g = new GuiGraphics();
                    // HUD overlays draw first, with partial tick 0 at the 427 by 240 GUI size, and
                    // the screen then draws on top.
                    overlays.overlays.forEach(o -> o.render(new ForgeGui(), g, 0, mc.guiWidth, mc.guiHeight));
                    if (screen != null) screen.m_88315_(g, (int) mouseX, (int) mouseY, 0);
                    // The status line comes before the draw lines; with nothing open it reads
                    // "screen none, paused false".
                    out.append("screen ").append(screen == null ? "none" : screen.getClass().getSimpleName())
                            .append(", paused ").append(screen != null && screen.m_7043_()).append('\n');
                    g.drawn.forEach(d -> out.append(d).append('\n'));
                }
                default -> out.append(line.isBlank() ? "" : "unknown action: " + line + "\n");
            }
        }
        return out.toString();
    }

    /**
     * Reads commands from standard input one line at a time and prints each line's output as it
     * arrives.
     */
    public static void main(String[] args) throws Exception {
        var host = new ExampleHost();
        var in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(host.run(in.nextLine()));
    }
}
