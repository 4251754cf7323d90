// Stand-in for the Bukkit API and server (not served here): the one world, holding its players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
    private final List<Player> players = new ArrayList<>();

    public List<Player> getPlayers() {
        return new ArrayList<>(players);
    }

    void addPlayer(Player player) {
        players.add(player);
    }
}
