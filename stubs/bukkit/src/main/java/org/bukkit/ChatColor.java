// Stand-in for the Bukkit API (not served here): the chat formatting codes that the plug-in uses.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
