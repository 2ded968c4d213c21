// Stand-in for the Bukkit API: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class Command {
    private final Plugin plugin;
    private final String usage;
    private CommandExecutor executor;

    public Command(Plugin plugin, String usage) {
        this.plugin = plugin;
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** Hands the command to its executor, and answers with the usage where the executor returns false. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!plugin.isEnabled()) {
            sender.sendMessage("Cannot run /" + label + ": " + plugin.getName() + " is disabled.");
        } else if ((executor == null || !executor.onCommand(sender, this, label, args)) && !usage.isEmpty()) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return true;
    }
}
