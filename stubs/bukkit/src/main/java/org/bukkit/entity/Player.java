// Stand-in for the Bukkit API and server (not served here): a player, who is shown chat, the
// action bar, particles and health changes as printed lines "[name] ...".
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private static final double MAX_HEALTH = 20;

    private final Server server;
    private final Location location;
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private double health = MAX_HEALTH;

    public Player(Server server, Location location, String name) {
        this.server = server;
        this.location = location;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /** A new Location each call, so callers may move it freely. */
    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    public void grantPermission(String node) {
        permissions.add(node.toLowerCase(Locale.ROOT));
    }

    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node.toLowerCase(Locale.ROOT));
    }

    @Override
    public void sendMessage(String message) {
        show("chat: " + message);
    }

    public void sendActionBar(String message) {
        show("action bar: " + message);
    }

    /**
     * Only lowers health and prints it. A Bukkit server also fires a damage event and applies
     * armour.
     */
    public void damage(double amount) {
        health = Math.max(0, health - amount);
        show("damage " + amount + ", health " + health);
    }

    public void setHealth(double health) {
        if (health < 0 || health > MAX_HEALTH) {
            throw new IllegalArgumentException("Health must be between 0 and " + MAX_HEALTH + ", not " + health);
        }
        this.health = health;
        show("health " + health);
    }

    /**
     * The offsets and extra are ignored here. In Bukkit they set the spread and speed of the
     * particles.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
            double offsetZ, double extra) {
        show("particle " + particle + " x" + count + " at " + location.getX() + " " + location.getY() + " "
                + location.getZ());
    }

    private void show(String what) {
        server.getOut().println("[" + name + "] " + what);
    }
}
