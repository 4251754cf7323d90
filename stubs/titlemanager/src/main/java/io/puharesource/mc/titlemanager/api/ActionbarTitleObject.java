// Stand-in for the TitleManager plug-in (not served here): a text shown on a player's action bar.
package io.puharesource.mc.titlemanager.api;

import org.bukkit.entity.Player;

public class ActionbarTitleObject {
    private final String text;

    public ActionbarTitleObject(String text) {
        this.text = text;
    }

    public void send(Player player) {
        player.sendActionBar(text);
    }
}
