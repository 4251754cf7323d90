// Stand-in for the Bukkit server (not served here): the console, which is shown messages as they
// are and holds every permission.
package org.bukkit.command;

import java.io.PrintStream;

public class ConsoleCommandSender implements CommandSender {
    private final PrintStream out;

    public ConsoleCommandSender(PrintStream out) {
        this.out = out;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
