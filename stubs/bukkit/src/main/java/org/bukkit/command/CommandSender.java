// Stand-in for the Bukkit API (not served here): whoever types a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
