package com.Bralevan.PublicPlugins;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * The particle effects that the auras draw, each shown as the Bukkit particle of the same name.
 */
public enum ParticleEffect {
    FLAME, ENCHANTMENT_TABLE, EXPLOSION_HUGE;

    /**
     * Shows this effect at center to every player in center's world within range blocks of it.
     */
    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
        for (Player player : center.getWorld().getPlayers()) {
            if (player.getLocation().distanceSquared(center) <= range * range) {
                player.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
            }
        }
    }
}
