// Stand-in for the Bukkit server (not served here): one world, its players, the scheduler, the
// plug-ins, and command routing. Everything a player is shown is printed to one output stream.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PrintStream out;
    private final World world = new World();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager(this);
    private final ConsoleCommandSender console;

    public Server(PrintStream out) {
        this.out = out;
        this.console = new ConsoleCommandSender(out);
    }

    public PrintStream getOut() {
        return out;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return world.getPlayers();
    }

    public Player getPlayerExact(String name) {
        for (Player player : world.getPlayers()) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        return null;
    }

    /** A player joins the world at the given point, with full health and no permissions. */
    public void join(String name, double x, double y, double z) {
        Player player = new Player(this, new Location(world, x, y, z), name);
        world.addPlayer(player);
    }

    /** Disables every plug-in and loads and enables them again from the same files. */
    public void reload() throws Exception {
        List<File> files = pluginManager.getFiles();
        pluginManager.disablePlugins();
        pluginManager.loadPlugins(files);
    }

    /**
     * Runs a command line (without the slash) for the sender: usage text when the command returns
     * false, an internal-error line and the trace on the console when it throws.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        Command command = pluginManager.getCommand(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable t) {
            sender.sendMessage("An internal error occurred while running this command");
            t.printStackTrace(out);
            return false;
        }
    }
}
