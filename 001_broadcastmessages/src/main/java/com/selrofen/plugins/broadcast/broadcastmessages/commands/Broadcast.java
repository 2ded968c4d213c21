/*
 * Handles the manual broadcast command: it joins the arguments into one message and, for every
 * online player, sends the configured header, the message, an optional sound and a footer naming
 * the sender. Header, footer and sound are read from messages.yml on each call, so a reload takes
 * effect at once.
 */
package com.selrofen.plugins.broadcast.broadcastmessages.commands;

import com.selrofen.plugins.broadcast.broadcastmessages.files.Messages;
import com.selrofen.plugins.broadcast.broadcastmessages.util.Colored;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Players need sb.broadcast, the console is always allowed, and any other sender is
        // refused.
        if((sender instanceof Player && sender.hasPermission("sb.broadcast")) || sender instanceof ConsoleCommandSender) {
            if(args.length == 0) {
                sender.sendMessage("Not enough arguments! Provide a message.");
            } else {
                for(Player all : Bukkit.getOnlinePlayers()) {
                    String header = Messages.getMessagesConfiguration().getString("ManualBroadcast.Header");
                    String footer = Messages.getMessagesConfiguration().getString("ManualBroadcast.Footer");
                    String message = "";
                    // Joins the arguments with a space after each, e.g. Hello and &aall give
                    // "Hello &aall ", and colour codes typed in the command are translated too.
                    for(int i = 0; i != args.length; i++) {
                        message += args[i] + " ";
                    }

                    all.sendMessage(Colored.c(header));
                    all.sendMessage(Colored.c(message));

                    String sound = Messages.getMessagesConfiguration().getString("ManualBroadcast.Sound");
                    if(!sound.equalsIgnoreCase("None"))
                        all.playSound(all.getLocation(), Sound.valueOf(sound.toUpperCase()),1F,1F);

                    // Players are named by their display name, the console as Console.
                    if(sender instanceof Player)
                        all.sendMessage(Colored.c(footer.replace("%nickname%", ((Player)sender).getDisplayName())));
                    else if(sender instanceof ConsoleCommandSender)
                        all.sendMessage(Colored.c(footer.replace("%nickname%", "Console")));
                    else
                        all.sendMessage(Colored.c(footer.replace("%nickname%", "Unknown")));
                }
                // Also returned when no one is online and nothing was sent.
                return true;
            }
        } else {
            sender.sendMessage("Insufficient permissions.");
        }
        // Returning false makes Bukkit also send the command's usage text from plugin.yml, so it
        // follows a missing message or a refusal, not a broadcast.
        return false;
    }
}
