// Stand-in for the Bukkit API (not served here): a command that a plug-in's plugin.yml declares,
// run by the plug-in's onCommand.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    private final String name;
    private final String usage;
    private final JavaPlugin owner;

    public Command(String name, String usage, JavaPlugin owner) {
        this.name = name;
        this.usage = usage;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    /** Runs the owner's onCommand; on false the sender gets the usage text for this label. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = owner.onCommand(sender, this, label, args);
        if (!handled && !usage.isEmpty()) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return handled;
    }
}
