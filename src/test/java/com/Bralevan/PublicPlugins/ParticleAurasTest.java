/*
 * Drives each scenario through run(), which joins the console lines with newlines, feeds them to
 * the server's Console.run inside a class loader of its own, and splits everything printed into
 * lines. In these tests the first two lines are the plug-in's enable lines. The end of the input
 * disables every plug-in, so the last line is DISABLED, which is why many checks use subList(2,
 * size - 1). Tests then compare exact runs of lines, count lines by prefix with count, or compare
 * the distinct drawn coordinates with POINTS through points.
 */
package com.Bralevan.PublicPlugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import io.puharesource.mc.titlemanager.api.ActionbarTitleObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

/**
 * Each job of the plug-in, run on the stand-in server as its console would: the server gets its
 * own class loader, and loads the plug-in from its plugin.yml and built classes.
 */
class ParticleAurasTest {
    private static final String LINK = " Link: http://www.spigotmc.org/resources/particleaura-free.5523/";
    private static final String ENABLED = "[INFO] [ParticleAuras] ParticleAuras [FREE] has been enabled!" + LINK;
    private static final String DISABLED = "[INFO] [ParticleAuras] ParticleAura [FREE] has been disabled!" + LINK;
    private static final String LOADED = "[INFO] [ParticleAuras] Successfully loaded TitleManager!";
    private static final String DENIED = "\u00a7cYou do not have access to that aura!";
    /**
     * Steve joins at the default point 0 64 0, and x0 is the count passed to spawnParticle.
     */
    private static final String EXPLOSION = "[Steve] particle EXPLOSION_HUGE x0 at 0.0 64.0 0.0";
    /** The ten points of an aura around a player standing at 0 64 0. */
    private static final TreeSet<String> POINTS = new TreeSet<>(Arrays.asList("0.0 65.0 -2.0", "2.0 63.0 0.0",
            "-1.0 65.0 0.0", "2.0 65.0 -1.0", "-2.0 65.0 0.0", "0.5 62.5 3.0", "-0.75 61.25 0.5", "-3.35 64.0 2.0",
            "-2.5 65.0 -2.0", "1.0 65.75 1.5"));

    @Test
    void enableWithTitleManagerLoadsIt() throws Exception {
        // With no console lines, the output is only what enabling and the final disabling print.
        assertEquals(Arrays.asList(ENABLED, LOADED, DISABLED), run(true));
    }

    @Test
    void enableWithoutTitleManagerWarns() throws Exception {
        assertEquals(Arrays.asList(ENABLED,
                "[WARNING] [ParticleAuras] Failed to load TitleManager, title messages will be disabled.", DISABLED),
                run(false));
    }

    @Test
    void grantedFireauraDrawsTwentyTasksAroundTheSenderOnce() throws Exception {
        // Alex stands 3 blocks from Steve; even the farthest point, -3.35 64.0 2.0, is about 6.66
        // blocks from Alex, so he sees every point.
        List<String> out = run(true, "join Steve", "join Alex 3 64 0", "perm Steve ParticleAuras.Fire",
                "as Steve fireaura", "as Steve fireaura", "tick");
        String gave = "\u00a7aGave Steve a fire aura!";
        // Index 2 is the first line after the two enable lines, so these six lines are the output
        // of the first fireaura.
        assertEquals(Arrays.asList(EXPLOSION, "[Alex] particle EXPLOSION_HUGE x0 at 0.0 64.0 0.0",
                "[Steve] damage 1.0, health 19.0", "[Steve] health 20.0", "[Steve] chat: " + gave,
                "[Steve] action bar: " + gave), out.subList(2, 8));
        // One set of 20 tasks, drawing around Steve alone, each point seen by both: 40 lines.
        assertEquals(40, count(out, "[Steve] particle FLAME") + count(out, "[Alex] particle FLAME"));
        // points keeps only distinct coordinates, so this checks where the tasks draw, not how
        // often each spot is drawn.
        assertEquals(POINTS, points(out, "[Alex] particle FLAME"));
        // Command.execute sends the usage only when onCommand returns false, so its absence shows
        // the command reported success.
        assertFalse(out.contains("[Steve] chat: /fireaura"));
    }

    @Test
    void deniedFireauraStartsNoTaskWithoutUsage() throws Exception {
        List<String> out = run(true, "join Steve", "join Alex", "as Steve fireaura", "tick 100");
        // tick 100 adds nothing between the messages and DISABLED, which shows that no task was
        // scheduled.
        assertEquals(Arrays.asList("[Steve] chat: " + DENIED, "[Steve] action bar: " + DENIED),
                out.subList(2, out.size() - 1));
    }

    @Test
    void grantedEnchantauraDrawsEnchantmentParticles() throws Exception {
        List<String> out = run(true, "join Steve", "join Alex", "perm Steve ParticleAuras.Enchant",
                "as Steve enchantaura", "tick");
        String gave = "\u00a7aGave Steve a enchant aura!";
        // Four lines of the command's own output come before the messages, at indexes 2 to 5.
        assertEquals(Arrays.asList("[Steve] chat: " + gave, "[Steve] action bar: " + gave), out.subList(6, 8));
        assertEquals(40, count(out, "[Steve] particle ENCHANTMENT_TABLE") + count(out, "[Alex] particle ENCHANTMENT_TABLE"));
        assertEquals(POINTS, points(out, "[Steve] particle ENCHANTMENT_TABLE"));
        assertEquals(0, count(out, "[Steve] particle FLAME"));
        assertFalse(out.contains("[Steve] chat: /enchantaura"));
    }

    @Test
    void enchantauraIsDeniedToAHolderOfTheFireNodeOnlyWithoutUsage() throws Exception {
        // Holding only ParticleAuras.Fire does not open the enchant aura.
        List<String> out = run(true, "join Steve", "perm Steve ParticleAuras.Fire", "as Steve enchantaura", "tick 100");
        assertEquals(Arrays.asList("[Steve] chat: " + DENIED, "[Steve] action bar: " + DENIED),
                out.subList(2, out.size() - 1));
    }

    @Test
    void removeauraPointsToTheFullVersionAndShowsUsage() throws Exception {
        List<String> out = run(true, "join Steve", "perm Steve ParticleAuras.Fire", "as Steve removeaura");
        // The usage line after the message shows that removeaura returned false.
        assertEquals(Arrays.asList(
                "[Steve] chat: \u00a7c\u00a7lYou do not have the full version of ParticleAuras. Use /reload for now",
                "[Steve] chat: /removeaura"), out.subList(2, out.size() - 1));
    }

    @Test
    void consoleGetsOnlyTheUsageOfEveryCommand() throws Exception {
        List<String> out = run(true, "fireaura", "enchantaura", "removeaura");
        // The console holds every permission, yet each command prints only its usage, so each
        // returned false for it with no other message.
        assertEquals(Arrays.asList("/fireaura", "/enchantaura", "/removeaura"), out.subList(2, out.size() - 1));
    }

    @Test
    void reloadEndsEveryAuraAndEnablesThePluginAgain() throws Exception {
        List<String> out = run(true, "join Steve", "perm Steve ParticleAuras.Fire", "as Steve fireaura",
                "as Steve fireaura", "reload", "tick 100", "as Steve fireaura", "tick");
        // No tick runs before the reload, so no FLAME line comes before the first DISABLED.
        int reload = out.indexOf(DISABLED);
        // Nothing is drawn in the 100 ticks between the reload and the next command.
        assertEquals(Arrays.asList(DISABLED, ENABLED, LOADED, EXPLOSION), out.subList(reload, reload + 4));
        // One tick of the new tasks gives exactly 20 lines, so the tasks from the two earlier
        // commands were cancelled by the reload.
        assertEquals(20, count(out.subList(reload, out.size()), "[Steve] particle FLAME"));
        // The last line comes from the end of the input disabling the reloaded plug-in.
        assertEquals(DISABLED, out.get(out.size() - 1));
    }

    @Test
    void pointsAreShownOnlyWithinTenBlocks() throws Exception {
        // Alex joins after the command but before the tick, so he is in the world when the points
        // are drawn.
        List<String> out = run(true, "join Steve", "perm Steve ParticleAuras.Fire", "as Steve fireaura",
                "join Alex 100 64 0", "tick");
        assertEquals(POINTS, points(out, "[Steve] particle FLAME"));
        assertEquals(20, count(out, "[Steve] particle FLAME"));
        // The nearest points have x = 2.0, about 98 blocks from Alex at x = 100, far beyond ten.
        assertEquals(0, count(out, "[Alex] particle"));
    }

    @Test
    void tasksRunOnTheNextTickThenAtTheirPeriod() throws Exception {
        // An unknown console command prints "Unknown command", which marks where each step ends.
        List<String> out = run(true, "join Steve", "perm Steve ParticleAuras.Fire", "as Steve fireaura", "mark",
                "tick", "mark", "tick 19", "mark", "tick");
        // The first mark follows the command, so the line before it is the last message of
        // fireaura.
        int first = out.indexOf("Unknown command");
        assertEquals("[Steve] action bar: \u00a7aGave Steve a fire aura!", out.get(first - 1));
        // All 20 tasks run on tick 1, the tick after scheduling.
        assertEquals(20, count(out.subList(first + 1, first + 21), "[Steve] particle FLAME"));
        // Ticks 2 to 20 draw nothing, and only Steve watches, so four tasks run on tick 21: these
        // have period 20, and each of the other sixteen has a longer one.
        assertEquals(Arrays.asList("Unknown command", "Unknown command", "[Steve] particle FLAME x0 at -0.75 61.25 0.5",
                "[Steve] particle FLAME x0 at -2.5 65.0 -2.0", "[Steve] particle FLAME x0 at -0.75 61.25 0.5",
                "[Steve] particle FLAME x0 at -2.5 65.0 -2.0", DISABLED), out.subList(first + 21, out.size()));
    }

    @Test
    void withoutTitleManagerMessagesGoToChatOnly() throws Exception {
        List<String> out = run(false, "join Steve", "perm Steve ParticleAuras.Fire", "as Steve fireaura", "tick",
                "as Steve enchantaura");
        // Without TitleManager, indexes 2 to 4 are the explosion (only Steve watches), damage and
        // health lines. No action bar line follows the chat line.
        assertEquals("[Steve] chat: \u00a7aGave Steve a fire aura!", out.get(5));
        assertEquals(20, count(out.subList(6, out.size()), "[Steve] particle FLAME"));
        // Indexes 6 to 25 hold the 20 FLAME lines, so the refusal starts at 26, again without an
        // action bar line.
        assertEquals(Arrays.asList("[Steve] chat: " + DENIED, DISABLED), out.subList(26, out.size()));
    }

    /** Runs the stand-in server with the plug-in (after TitleManager, if asked) on these console lines. */
    private static List<String> run(boolean withTitleManager, String... lines) throws Exception {
        List<String> plugins = new ArrayList<>();
        if (withTitleManager) {
            // Listed first so the server loads and enables TitleManager before the plug-in.
            plugins.add(location(ActionbarTitleObject.class).getPath());
        }
        plugins.add(location(ParticleAuras.class).getPath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The null parent makes the server take Bukkit and Console from the Bukkit location alone,
        // not from the copies this test sees. Plug-in classes are then loaded beneath it, so they
        // link against that server.
        try (URLClassLoader server = new URLClassLoader(new URL[] {location(Bukkit.class).toURI().toURL()}, null)) {
            // Called by reflection because the Console class here differs from any the test can
            // name; it returns after the last line and the final disabling.
            server.loadClass("org.bukkit.stub.Console")
                    .getMethod("run", String[].class, InputStream.class, OutputStream.class)
                    .invoke(null, plugins.toArray(new String[0]),
                            new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)), out);
        }
        // \R matches any line break, so the platform's separator written by println does not
        // matter. split also drops trailing empty strings.
        return Arrays.asList(new String(out.toByteArray(), StandardCharsets.UTF_8).split("\\R"));
    }

    private static File location(Class<?> type) throws Exception {
        // The code source is the jar or classes folder the type was loaded from.
        return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI());
    }

    private static int count(List<String> out, String prefix) {
        int n = 0;
        for (String line : out) {
            if (line.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    private static TreeSet<String> points(List<String> out, String prefix) {
        TreeSet<String> points = new TreeSet<>();
        for (String line : out) {
            if (line.startsWith(prefix)) {
                // For a line ending "x0 at -0.75 61.25 0.5" this keeps "-0.75 61.25 0.5"; the
                // TreeSet drops repeats and ignores order.
                points.add(line.substring(line.indexOf(" at ") + 4));
            }
        }
        return points;
    }
}
