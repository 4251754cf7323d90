// Stand-in for the Bukkit API (not served here): the particle kinds that the plug-in shows.
package org.bukkit;

public enum Particle {
    FLAME, ENCHANTMENT_TABLE, EXPLOSION_HUGE
}
