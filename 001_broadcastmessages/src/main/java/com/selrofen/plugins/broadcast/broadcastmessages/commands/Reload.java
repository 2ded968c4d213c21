/*
 * Reloads config.yml and messages.yml for an allowed sender, copies the message list, excluded
 * names, prefix and delay back into Main's static fields and schedules the timer again with the
 * new delay. Unlike onEnable it adds no defaults and does not check the footer for %nickname%.
 */
package com.selrofen.plugins.broadcast.broadcastmessages.commands;

import com.selrofen.plugins.broadcast.broadcastmessages.Main;
import com.selrofen.plugins.broadcast.broadcastmessages.files.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if((sender instanceof Player && sender.hasPermission("sb.reload")) || sender instanceof ConsoleCommandSender) {
            // Stops the running timer before its fields are replaced.
            Main.messageBroadcaster.cancel();

            // Both files are read from disk before any field is refreshed.
            Messages.reloadMessagesConfiguration();
            Main.instance.reloadConfig();
            Main.msgList = Messages.getMessagesConfiguration().getStringList("Messages");
            Main.exList = Messages.getMessagesConfiguration().getStringList("ExcludedUsers");
            Main.prefix = Messages.getMessagesConfiguration().getString("MessagesOptions.Prefix") + " ";
            Main.repetitiveDelay = Main.instance.getConfig().getInt("DelayBetweenMessages");
            Main.messageBroadcaster = Bukkit.getServer().getScheduler().runTaskTimer(Main.instance, (Runnable) Main.messageBroadcaster, 0L, Main.repetitiveDelay * 20L);
            return true;
        }
        // Refused senders get no message from this method, only Bukkit's usage text.
        return false;
    }
}
