/*
 * Gives a player a fire or an enchant particle aura by command. onCommand checks the sender's
 * permission and puts the sender's name into fireAuras or enchantAuras. Only when that name was
 * new does it schedule twenty repeating tasks, and on every run each task looks the sender up in
 * the online list and draws one particle at a fixed world-axis offset from their feet. The two
 * name sets are the state that onCommand and onDisable share: they stop a repeat command from
 * stacking a second set of tasks, and onDisable empties them. The titleManager flag is written in
 * onEnable and read by each message branch to decide whether an action bar line goes out with the
 * chat line. Senders that are not players, removeaura and unmatched command names all end in a
 * false return.
 */
package com.Bralevan.PublicPlugins;

import io.puharesource.mc.titlemanager.api.ActionbarTitleObject;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin that gives particle auras by command. Each granted aura command schedules twenty
 * repeating sync tasks that draw particles at fixed offsets around the sender while the sender is
 * online. A sender gets one set of tasks for each aura; the tasks live until the plugin is disabled.
 */
public class ParticleAuras extends JavaPlugin {

    // Set when TitleManager is enabled at this plugin's enable; the action bar lines need it.
    private boolean titleManager;
    // The names of the senders whose fire or enchant aura tasks are running.
    private final Set<String> fireAuras = new HashSet<String>();
    /**
     * Keyed by the name string at command time, so membership is exact and case-sensitive. add
     * returns false for a name already present, and that is what stops a second set of enchant
     * tasks. Only onDisable removes entries, so a sender who leaves stays listed.
     */
    private final Set<String> enchantAuras = new HashSet<String>();

    /**
     * Runs once when the server enables the plugin. It logs and notes whether TitleManager is
     * there. The aura tasks are created by commands, not here.
     */
    public void onEnable() {
        getLogger().info("ParticleAuras [FREE] has been enabled! Link: http://www.spigotmc.org/resources/particleaura-free.5523/");
        // getPlugin returns null when TitleManager is not installed, and the && stops before
        // isEnabled in that case. The check runs only here, so if TitleManager enables afterwards
        // the flag stays false until this plugin is enabled again.
        if(getServer().getPluginManager().getPlugin("TitleManager") != null && getServer().getPluginManager().getPlugin("TitleManager").isEnabled()) {
            titleManager = true;
            getLogger().info("Successfully loaded TitleManager!");
        } else {
            // titleManager keeps its default of false on this path, so every ActionbarTitleObject
            // line in onCommand is skipped and only chat messages are sent.
            getLogger().warning("Failed to load TitleManager, title messages will be disabled.");
        }
    }


        /**
         * Bukkit cancels this plugin's scheduled tasks when it is disabled, so every aura started
         * by a command stops at this point as well. The method logs and forgets who had an aura,
         * so that a later enable gives auras anew.
         */
        public void onDisable () {
            fireAuras.clear();
            enchantAuras.clear();
            getLogger().info("ParticleAura [FREE] has been disabled! Link: http://www.spigotmc.org/resources/particleaura-free.5523/");
        }

        /**
         * Dispatches on cmd.getName() compared without case, so an alias still reaches its branch.
         * label and args are never read, so extra arguments change nothing. The fireaura branch
         * returns inside each permission case, the enchantaura branch returns once after both
         * cases, and every other path reaches the final false.
         */
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

            // The instanceof test is part of each branch condition. A console sender running
            // fireaura therefore does not stop here; it falls through the enchantaura and
            // removeaura tests to the final false.
            if (cmd.getName().equalsIgnoreCase("fireaura") && sender instanceof Player) {
                // The cast cannot fail because the condition just checked instanceof Player. All
                // twenty runnables below capture this same player variable.
                Player player = (Player) sender;
                // A granted permission registers twenty repeating tasks, once for each sender. The
                // explosion, the damage and health reset, and the messages follow in that order.
                if (player.hasPermission("ParticleAuras.Fire")) {
                    // Each task shows one particle at a fixed offset around the sender. A sender
                    // who has the aura already gets no second set of tasks.
                    if (fireAuras.add(player.getName())) {
                    // First of ten distinct points, with a delay of zero and a period of 67 ticks.
                    // It runs at once and then every 3.35 seconds at a full 20 ticks per second,
                    // about 17.9 times a minute. The returned task id is not stored, and nothing
                    // in this class cancels the task.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            // The player list is fetched again on every run and only the sender,
                            // found by name, gets this point, so it shows while the sender is
                            // online, also after rejoining. The ten periods of one set add up to
                            // about 5.16 runs per second (20/67 + 20/70 + 20/55 + 20/49 + 20/85 +
                            // 20/35 + 20/20 + 20/60 + 20/20 + 20/30). The full set of twenty tasks
                            // therefore makes about 10.3 display calls per second for one aura.
                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                // Every online player is visited on every run. With 50 online, the
                                // twenty tasks of one aura make about 10.3 runs a second and so
                                // about 516 name checks a second, and each further aura adds as
                                // many. A sender who quits stays in fireAuras, so these tasks keep
                                // running and simply find no match.
                                if (!p.getName().equals(player.getName())) continue;

                                // These values are constants, rebuilt on every pass for the
                                // sender. The n prefix does not always mean negative: na is 0.0,
                                // and naa and nab are positive.
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // Location.add moves the copy that getLocation returns, not the
                                // player. The feet position (x, y, z) becomes (x + 0, y + 1, z -
                                // 2), one block up and two blocks toward negative z, read from a,
                                // b and nc. The offset is in world axes and does not turn with the
                                // way the sender faces.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(a, b, nc), 10);
                            }
                        }
                    }, 00000L, 67L);

                    // Period 70 ticks, every 3.5 seconds, about 17.1 runs a minute. It starts on
                    // the same tick as the 67-tick task. The two next fall on one tick only at
                    // their least common multiple, 4690 ticks, so their flames otherwise appear at
                    // different moments.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // Reads c, nb and a, giving (x + 2, y - 1, z + 0): two blocks
                                // toward positive x and one block lower than the feet position,
                                // about two blocks out horizontally.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, nb, a), 10);
                            }
                        }
                    }, 00000L, 70L);
                    // Period 55 ticks, every 2.75 seconds, about 21.8 runs a minute. run has no
                    // end condition, so the task keeps firing after the sender leaves; the loop
                    // then finds no match and draws nothing.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 1, y + 1, z + 0) from nb, b and a: one block toward
                                // negative x and one block up, one block out horizontally.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nb, b, a), 10);
                            }
                        }
                    }, 00000L, 55L);
                    // Period 49 ticks, the shortest of the first five tasks: every 2.45 seconds,
                    // about 24.5 runs a minute. It and the 55-tick task fall on one tick again
                    // only at tick 2695, their least common multiple.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 2, y + 1, z - 1) from c, b and nb. Its horizontal distance
                                // from the sender is the square root of 2² + 1², about 2.24
                                // blocks.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, b, nb), 10);
                            }

                        }
                    }, 00000L, 49L);
                    // Period 85 ticks, the longest in the set: every 4.25 seconds, about 14.1 runs
                    // a minute, so this point is drawn least often. With the 35-tick task that
                    // follows, it shares a tick once every 595 ticks, their least common multiple.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2, y + 1, z + 0) from nc, b and a. It is one of five points
                                // on the y + 1 level; the others are the first, third, fourth and
                                // ninth.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nc, b, a), 10);
                            }

                        }
                    }, 00000L, 85L);
                    // Period 35 ticks, every 1.75 seconds, about 34.3 runs a minute. All twenty
                    // tasks share a delay of zero, so they all make their first draw together
                    // before their periods spread them apart.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 0.5, y - 1.5, z + 3) from naa, nba and d: three blocks
                                // toward positive z and one and a half blocks below the feet. That
                                // is about 3.04 blocks out horizontally, the square root of 0.25 +
                                // 9.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(naa, nba, d), 10);
                            }

                        }
                    }, 00000L, 35L);
                    // Period 20 ticks, the shortest used: once a second, 60 runs a minute. On each
                    // tick divisible by 60, counted from scheduling, both 20-tick tasks, the
                    // 60-tick task and the 30-tick task all run.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 0.75, y - 2.75, z + 0.5) from nac, ncc and naa. It is the
                                // lowest of the ten points and the closest to the sender
                                // horizontally, about 0.90 blocks out (the square root of 0.5625 +
                                // 0.25).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nac, ncc, naa), 10);

                            }

                        }
                    }, 00000L, 20L);
                    // Period 60 ticks, every 3 seconds, 20 runs a minute. Since 60 is a multiple
                    // of 20, each of its runs lands on a tick where both 20-tick tasks also run.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 3.35, y + 0, z + 2) from ndb, na and c. It is level with
                                // the feet and the farthest point out, about 3.90 blocks
                                // horizontally (the square root of 11.2225 + 4).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(ndb, na, c), 10);

                            }

                        }
                    }, 00000L, 60L);
                    // A second 20-tick task that draws once a second like the seventh. Both are
                    // due on the same ticks, so their two points always appear together.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2.5, y + 1, z - 2) from nca, b and nc, about 3.20 blocks
                                // out horizontally (the square root of 6.25 + 4).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nca, b, nc), 10);
                            }
                        }
                    }, 00000L, 20L);
                    // Period 30 ticks, every 1.5 seconds, 40 runs a minute. This is the last of
                    // the ten distinct points; the ten tasks after it schedule the same points
                    // again.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 1, y + 1.75, z + 1.5) from b, bc and ba. It is the highest
                                // point of the set, 1.75 above the feet, and about 1.80 blocks out
                                // horizontally (the square root of 1 + 2.25).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(b, bc, ba), 10);
                            }
                        }
                    }, 00000L, 30L);
                    // From here the ten tasks repeat the first ten in order, with the same
                    // offsets, periods and zero delay, so each point gets two display calls on the
                    // same ticks. This one matches the first task: 67 ticks and point (0, 1, -2).
                    // Together the pair makes about 35.8 draws a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // This is the same call as the first task's draw. Both tasks start
                                // together and share the 67-tick period, so their two draws of
                                // this point land in one tick.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(a, b, nc), 10);
                            }
                        }
                    }, 00000L, 67L);
                    // Twin of the second task: 70 ticks and point (2, -1, 0). With both tasks,
                    // that point gets about 34.3 display calls a minute instead of 17.1.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // c, nb and a again give (x + 2, y - 1, z + 0). A fresh Location
                                // is read from p on each run, so the point follows the sender as
                                // they move.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, nb, a), 10);
                            }
                        }
                    }, 00000L, 70L);
                    // Twin of the third task: 55 ticks and point (-1, 1, 0). Together the pair
                    // makes about 43.6 display calls a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 1, y + 1, z + 0) from nb, b and a. The point lies in the
                                // sender's current world, because the Location comes from p at run
                                // time and add leaves its world unchanged.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nb, b, a), 10);
                            }
                        }
                    }, 00000L, 55L);
                    // Twin of the fourth task: 49 ticks and point (2, 1, -1). Together the pair
                    // makes about 49 display calls a minute, the most among the five points with
                    // periods from 49 to 85 ticks.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 2, y + 1, z - 1) from c, b and nb. Every task uses the same
                                // literal display arguments apart from the location, so changing
                                // how one point looks means editing this line in both of its
                                // tasks.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, b, nb), 10);
                            }

                        }
                    }, 00000L, 49L);
                    // Twin of the fifth task: 85 ticks and point (-2, 1, 0). Together the pair
                    // makes about 28.2 display calls a minute, still the fewest of any point.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2, y + 1, z + 0) from nc, b and a; at feet (-8, 64, 3) it
                                // lands at (-10, 65, 3).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nc, b, a), 10);
                            }

                        }
                    }, 00000L, 85L);
                    // Twin of the sixth task: 35 ticks and point (0.5, -1.5, 3). Together the pair
                    // makes about 68.6 display calls a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 0.5, y - 1.5, z + 3). With the seventh point, it is one of
                                // just two points below y - 1, and it is the only point more than
                                // two blocks toward positive z.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(naa, nba, d), 10);
                            }

                        }
                    }, 00000L, 35L);
                    // Twin of the seventh task: 20 ticks and point (-0.75, -2.75, 0.5). With both
                    // tasks, it gets 120 display calls a minute, the most of any point along with
                    // the ninth.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 0.75, y - 2.75, z + 0.5) from nac, ncc and naa; a sender
                                // standing at y = 64 gets this flame at y = 61.25.
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nac, ncc, naa), 10);

                            }

                        }
                    }, 00000L, 20L);
                    // Twin of the eighth task: 60 ticks and point (-3.35, 0, 2). Together the pair
                    // makes 40 display calls a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 3.35, y + 0, z + 2) from ndb, na and c. na adds nothing, so
                                // the point keeps the feet height exactly: at feet (100.5, 64,
                                // -20.5) it lands at (97.15, 64, -18.5).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(ndb, na, c), 10);

                            }

                        }
                    }, 00000L, 60L);
                    // Twin of the ninth task: 20 ticks and point (-2.5, 1, -2). With the two
                    // 20-tick pairs, four of this set's twenty tasks run every second.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2.5, y + 1, z - 2) from nca, b and nc; at feet (0, 70, 0)
                                // it lands at (-2.5, 71, -2).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nca, b, nc), 10);
                            }
                        }
                    }, 00000L, 20L);
                    // Twin of the tenth task and the last fire task: 30 ticks and point (1, 1.75,
                    // 1.5). Together the pair makes 80 display calls a minute, and the twenty
                    // tasks make about 619.5 a minute in all.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 1, y + 1.75, z + 1.5) from b, bc and ba; at feet (10, 64,
                                // 10) this is (11, 65.75, 11.5).
                                ParticleEffect.FLAME.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(b, bc, ba), 10);
                            }
                        }
                    }, 00000L, 30L);
                    }
                    // EXPLOSION
                    ParticleEffect.EXPLOSION_HUGE.display(10F, 15F, 0F, 0F, 0, player.getLocation().add(0, 0, 0), 10);
                    // Like the explosion above and the messages below, this runs on every granted
                    // fireaura call, including a repeat whose add returned false. damage(1)
                    // removes one health point, half a heart, and setHealth(20) on the next line
                    // then sets health to 20 in the same tick.
                    player.damage(1);
                    player.setHealth(20);
                    // The message goes to the sender and names the sender by display name, so a
                    // player with a custom display name sees that name in the text.
                    player.sendMessage(ChatColor.GREEN + "Gave " + player.getDisplayName() + " a fire aura!");
                    // The same text goes to chat and, when TitleManager was loaded, to the action
                    // bar, whose line needs the TitleManager classes present on the server.
                    if (titleManager) {
                        new ActionbarTitleObject(ChatColor.GREEN + "Gave " + player.getDisplayName() + " a fire aura!").send(player);
                    }
                    // Both the granted and the denied fireaura path return true, so no usage text
                    // follows.
                    return true;
                } else {
                    // Denied path: no name is added to fireAuras, no task is scheduled, and there
                    // is no explosion or health change. The sender gets only this red chat line
                    // and, with TitleManager, the same text on the action bar.
                    player.sendMessage(ChatColor.RED + "You do not have access to that aura!");
                    if (titleManager) {
                        new ActionbarTitleObject(ChatColor.RED + "You do not have access to that aura!").send(player);
                    }
                    return true;
                }
            } else if (cmd.getName().equalsIgnoreCase("enchantaura") && sender instanceof Player) {
                Player player = (Player) sender;
                // ParticleAuras.Enchant is a separate node from the fire one, so a player may hold
                // either aura without the other.
                if (player.hasPermission("ParticleAuras.Enchant")) {
                    // Each task shows one particle at a fixed offset around the sender. A sender
                    // who has the aura already gets no second set of tasks.
                    if (enchantAuras.add(player.getName())) {
                    // First enchant task, with the same 67-tick period and offset as the first
                    // fire task. The anonymous Runnable keeps a reference to this call's player
                    // variable, so each sender's tasks look up only that sender.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 0, y + 1, z - 2), the same point the fire set uses, drawn
                                // with ENCHANTMENT_TABLE instead of FLAME. A sender with both
                                // auras gets both particles here, on ticks set by when each
                                // command ran.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(a, b, nc), 10);
                            }
                        }
                    }, 00000L, 67L);

                    // 70 ticks, every 3.5 seconds. With three senders holding the enchant aura
                    // there are three tasks like this one, and each scans the whole online list on
                    // every run.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 2, y - 1, z + 0) from c, nb and a, one block lower than the
                                // feet and two blocks toward positive x.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, nb, a), 10);
                            }
                        }
                    }, 00000L, 70L);
                    // 55 ticks, about 21.8 runs a minute. enchantAuras is separate from fireAuras,
                    // so holding the fire aura does not block this set, and a sender with both
                    // auras runs forty tasks.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 1, y + 1, z + 0) from nb, b and a; at feet (5, 64, 5) it
                                // lands at (4, 65, 5).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nb, b, a), 10);
                            }
                        }
                    }, 00000L, 55L);
                    // 49 ticks, every 2.45 seconds. The period counts server ticks, so if the
                    // server runs slower than 20 ticks a second, this point and every other one
                    // appear less often in real time.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 2, y + 1, z - 1) from c, b and nb, about 2.24 blocks out
                                // horizontally.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, b, nb), 10);
                            }

                        }
                    }, 00000L, 49L);
                    // 85 ticks, the longest period, every 4.25 seconds; over one minute this task
                    // draws about 14 times.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2, y + 1, z + 0) from nc, b and a, two blocks toward
                                // negative x on the y + 1 level.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nc, b, a), 10);
                            }

                        }
                    }, 00000L, 85L);
                    // 35 ticks, about 34.3 runs a minute. The task is scheduled sync, so each run
                    // happens on the main server thread; it reads the player list and location
                    // there, and its work adds to that tick.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 0.5, y - 1.5, z + 3) from naa, nba and d; at feet (0, 64,
                                // 0) it lands at (0.5, 62.5, 3).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(naa, nba, d), 10);
                            }

                        }
                    }, 00000L, 35L);
                    // 20 ticks, once a second, 60 runs a minute. Along with the ninth task, this
                    // is the highest rate in the first half of the set.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 0.75, y - 2.75, z + 0.5), the lowest of the ten points and
                                // the closest horizontally, about 0.90 blocks out.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nac, ncc, naa), 10);

                            }

                        }
                    }, 00000L, 20L);
                    // 60 ticks, every 3 seconds. Counted from this set's start, it always runs on
                    // a tick where the two 20-tick enchant tasks and the 30-tick one are also due.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 3.35, y + 0, z + 2) from ndb, na and c, the farthest point,
                                // about 3.90 blocks out horizontally.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(ndb, na, c), 10);

                            }

                        }
                    }, 00000L, 60L);
                    // 20 ticks again; with the seventh task, it gives two enchant draws each
                    // second from the first half of the set.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2.5, y + 1, z - 2) from nca, b and nc, about 3.20 blocks
                                // out horizontally.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nca, b, nc), 10);
                            }
                        }
                    }, 00000L, 20L);
                    // 30 ticks, every 1.5 seconds, 40 runs a minute. This is the last distinct
                    // point before the ten repeats.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 1, y + 1.75, z + 1.5) from b, bc and ba, the highest point,
                                // 1.75 above the feet.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(b, bc, ba), 10);
                            }
                        }
                    }, 00000L, 30L);
                    // Start of the repeat: this task and the nine after it copy the first ten
                    // enchant tasks in order, offset for offset and period for period, all with
                    // zero delay.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 0, y + 1, z - 2) again. Two draws of this point per 67
                                // ticks make about 35.8 a minute.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(a, b, nc), 10);
                            }
                        }
                    }, 00000L, 67L);
                    // Copy of the second enchant task, at 70 ticks. Counting both halves, one
                    // enchant aura makes about 619.5 display calls a minute, the same as one fire
                    // aura.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 2, y - 1, z + 0) from c, nb and a, drawn about 34.3 times a
                                // minute with both copies.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, nb, a), 10);
                            }
                        }
                    }, 00000L, 70L);
                    // Copy of the third task, at 55 ticks. Only onDisable removes names from
                    // enchantAuras, and by then these tasks are stopped too, so the set and the
                    // running tasks stay in step.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 1, y + 1, z + 0) from nb, b and a, one block out
                                // horizontally.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nb, b, a), 10);
                            }
                        }
                    }, 00000L, 55L);
                    // Copy of the fourth task, at 49 ticks; the pair gives this point about 49
                    // draws a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 2, y + 1, z - 1); at feet (2, 64, 2) it lands at (4, 65,
                                // 1).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(c, b, nb), 10);
                            }

                        }
                    }, 00000L, 49L);
                    // Copy of the fifth task, at 85 ticks; the pair gives about 28.2 draws a
                    // minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2, y + 1, z + 0) from nc, b and a; at feet (0, 64, 0) it
                                // lands at (-2, 65, 0).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nc, b, a), 10);
                            }

                        }
                    }, 00000L, 85L);
                    // Copy of the sixth task, at 35 ticks; with both copies this point gets about
                    // 68.6 draws a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 0.5, y - 1.5, z + 3), the only point more than two blocks
                                // toward positive z.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(naa, nba, d), 10);
                            }

                        }
                    }, 00000L, 35L);
                    // Copy of the seventh task, at 20 ticks; with both copies this point gets 120
                    // draws a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 0.75, y - 2.75, z + 0.5) from nac, ncc and naa; at feet (1,
                                // 80, 1) it lands at (0.25, 77.25, 1.5).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nac, ncc, naa), 10);

                            }

                        }
                    }, 00000L, 20L);
                    // Copy of the eighth task, at 60 ticks; with both copies this point gets 40
                    // draws a minute.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 3.35, y + 0, z + 2); na keeps the point at feet height.
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(ndb, na, c), 10);

                            }

                        }
                    }, 00000L, 60L);
                    // Copy of the ninth task, at 20 ticks. With the two 20-tick pairs, four of the
                    // twenty enchant tasks run once every second.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;

                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x - 2.5, y + 1, z - 2) from nca, b and nc; at feet (4, 64, 4)
                                // it lands at (1.5, 65, 2).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(nca, b, nc), 10);
                            }
                        }
                    }, 00000L, 20L);
                    // Copy of the tenth task and the last enchant task, at 30 ticks. After it the
                    // command goes on to the explosion and messages, which run even when add
                    // returned false and no task was scheduled.
                    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                        public void run() {

                            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                                if (!p.getName().equals(player.getName())) continue;
                                double a = 0.0;
                                double b = 1.0;
                                double c = 2.0;
                                double d = 3.0;
                                double aa = 0.5;
                                double ab = 0.35;
                                double ac = 0.75;
                                double ba = 1.5;
                                double bb = 1.35;
                                double bc = 1.75;
                                double ca = 2.5;
                                double cb = 2.35;
                                double cc = 2.75;
                                double da = 3.5;
                                double db = 3.35;
                                double dc = 3.75;
                                double na = 0.0;
                                double nb = -1.0;
                                double nc = -2.0;
                                double nd = -3.0;
                                double naa = 0.5;
                                double nab = 0.35;
                                double nac = -0.75;
                                double nba = -1.5;
                                double nbb = -1.35;
                                double nbc = -1.75;
                                double nca = -2.5;
                                double ncb = -2.35;
                                double ncc = -2.75;
                                double nda = -3.5;
                                double ndb = -3.35;
                                double ndc = -3.75;

                                // (x + 1, y + 1.75, z + 1.5); at feet (0, 64, 0) it lands at (1,
                                // 65.75, 1.5).
                                ParticleEffect.ENCHANTMENT_TABLE.display(10F, 15F, 0F, 0F, 0, p.getLocation().add(b, bc, ba), 10);
                            }
                        }
                    }, 00000L, 30L);
                    }
                    // EXPLOSION
                    ParticleEffect.EXPLOSION_HUGE.display(10F, 15F, 0F, 0F, 0, player.getLocation().add(0, 0, 0), 10);
                    // As on the fire path, the explosion, the damage and the health reset run on
                    // every granted call, even when the name was already in enchantAuras.
                    player.damage(1);
                    player.setHealth(20);
                    player.sendMessage(ChatColor.GREEN + "Gave " + player.getDisplayName() + " a enchant aura!");
                    // Same text on the action bar, when TitleManager was loaded.
                    if (titleManager) {
                        new ActionbarTitleObject(ChatColor.GREEN + "Gave " + player.getDisplayName() + " a enchant aura!").send(player);
                    }
                } else {
                    // Denied enchant path: enchantAuras is not touched, so a call made after the
                    // permission is granted still schedules the full set.
                    player.sendMessage(ChatColor.RED + "You do not have access to that aura!");
                    if (titleManager) {
                        new ActionbarTitleObject(ChatColor.RED + "You do not have access to that aura!").send(player);
                    }
                }
                // One return covers both enchant outcomes, while the fire branch returns inside
                // each case; either way no usage text is sent.
                return true;
            }
            else if (cmd.getName().equalsIgnoreCase("removeaura") && sender instanceof Player) {
                // Nothing here cancels tasks or touches fireAuras or enchantAuras, so the sender's
                // auras keep running after removeaura. The only effects are the message below and
                // then the usage text from the false return.
                Player player = (Player) sender;
                // The empty string between the two ChatColor values makes the expression string
                // concatenation from the start, so BOLD is appended as text after RED.
                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have the full version of ParticleAuras. Use /reload for now");
            }
                // Reached by removeaura, by any sender that is not a player, and by any command
                // name not matched above. A false return makes Bukkit send the command's usage
                // text from the plugin description, so on all of these paths that text follows
                // any message already sent.
                return false;
            }
    }
