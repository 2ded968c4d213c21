/*
 * Bootstraps the plugin: on enable it writes default config.yml and messages.yml entries, loads
 * the message list, excluded names, prefix and delay into static fields, and starts a repeating
 * task that sends one configured message per run to each online player not excluded. The reload
 * command shares these static fields: it cancels the task, rewrites the fields and schedules
 * again. If the manual broadcast footer lacks %nickname%, the plugin disables itself before any
 * command or task is set up.
 */
package com.selrofen.plugins.broadcast.broadcastmessages;

import com.selrofen.plugins.broadcast.broadcastmessages.commands.Broadcast;
import com.selrofen.plugins.broadcast.broadcastmessages.commands.Reload;
import com.selrofen.plugins.broadcast.broadcastmessages.files.Messages;
import com.selrofen.plugins.broadcast.broadcastmessages.util.Colored;
import com.selrofen.plugins.broadcast.broadcastmessages.util.NoNicknamePlaceholderException;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public final class Main extends JavaPlugin {
    public static Plugin instance;

    public static BukkitTask messageBroadcaster;
    public static int repetitiveDelay;
    public static List<String> msgList;
    public static List<String> exList;
    public static String prefix;

    @Override
    public void onEnable() {
        // Must be set before Messages is first touched, since Messages copies Main.instance into
        // its own static field when that class initializes.
        instance = this;
        this.getConfig().options().copyDefaults(true);
        this.saveDefaultConfig();
        // Creates or opens messages.yml; until this runs, getMessagesConfiguration returns null.
        Messages.setupMessages();
        Messages.getMessagesConfiguration().addDefault("Messages", Arrays.asList("&aExampleDev''s first plugin is doing great!", "&6Straighten your back", "&cA multi-line message would be written<NEWLINE>like this. Note that the colors are reset after a newline.", "For sounds (below) check &athis &flink: https://www.spigotmc.org/wiki/cc-sounds-list/ (green sounds)", "If you do not want sounds, then put a None instead."));
        Messages.getMessagesConfiguration().addDefault("ExcludedUsers", Arrays.asList("ExamplePlayer", "Write nicknames of excluded users here", "Does not matter if it's lowercase or uppercase :)"));
        Messages.getMessagesConfiguration().addDefault("ManualBroadcast.Header", "&c[&bBroadcast&c]");
        Messages.getMessagesConfiguration().addDefault("ManualBroadcast.Footer", "&aBy: &6%nickname%");
        Messages.getMessagesConfiguration().addDefault("ManualBroadcast.Sound", "NOTE_PLING");
        Messages.getMessagesConfiguration().addDefault("MessagesOptions.Prefix", "&6[&bAutomatic Broadcast&6]");
        Messages.getMessagesConfiguration().addDefault("MessagesOptions.Sound", "NOTE_PLING");
        // On save, the defaults above fill only missing keys, so values a user already edited are
        // kept.
        Messages.getMessagesConfiguration().options().copyDefaults(true);
        Messages.saveMessagesConfiguration();
        repetitiveDelay = this.getConfig().getInt("DelayBetweenMessages");
        msgList = Messages.getMessagesConfiguration().getStringList("Messages");
        exList = Messages.getMessagesConfiguration().getStringList("ExcludedUsers");
        // A space is appended so the prefix stands apart from the first line of each automatic
        // message.
        prefix = Messages.getMessagesConfiguration().getString("MessagesOptions.Prefix") + " ";

        // The manual broadcast replaces %nickname% with the sender's name; without it the plugin
        // stops here, leaving both commands and the timer unregistered.
        if(!Messages.getMessagesConfiguration().getString("ManualBroadcast.Footer").contains("%nickname%")) {
            System.out.println("Broken messages.yml configuration. Nickname placeholder not found. You have to remove the SimpleBroadcast folder and restart the server.");
            try {
                throw new NoNicknamePlaceholderException();
            } catch (NoNicknamePlaceholderException e) {
                e.printStackTrace();
                this.getServer().getPluginManager().disablePlugin(this);
                return;
            }
        }

        this.getCommand("sbbroadcast").setExecutor(new Broadcast());
        this.getCommand("sbreload").setExecutor(new Reload());
        // Runs first with no delay, then every repetitiveDelay seconds at 20 ticks per second,
        // e.g. a delay of 60 gives a period of 1200 ticks.
        messageBroadcaster = Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            int msgIndex = 0;

            @Override
            public void run() {
                // Wraps to the start after the last entry, also when a reload has shortened the
                // list: with three messages, index 3 becomes 0.
                if(msgIndex > msgList.size() - 1) { msgIndex = 0; }
                String msg = msgList.get(msgIndex);
                String[] finalMsg;
                if(msg.contains("<NEWLINE>")) {
                    finalMsg = msg.split("<NEWLINE>");
                } else {
                    // no line separator: keeps the whole message as a single line
                    finalMsg = msg.split("THISWOULDNEVEROCCUR___________________");
                }
                // Only the first line gets the prefix; later lines of a split message show without
                // it.
                finalMsg[0] = prefix + finalMsg[0];
                for(Player p : Bukkit.getOnlinePlayers()) {
                    if(exList.stream().noneMatch(p.getName()::equalsIgnoreCase)) {
                        for(String s : finalMsg) {
                            // The leading &r clears colours so each line starts unformatted, as
                            // the default message text describes.
                            p.sendMessage(Colored.c("&r" + s));
                        }
                        String sound = Messages.getMessagesConfiguration().getString("MessagesOptions.Sound");
                        // Skips the sound for this player only; the loop goes on to the remaining
                        // players.
                        if(sound.equalsIgnoreCase("None")) { continue; }
                        p.playSound(p.getLocation(), Sound.valueOf(sound.toUpperCase()), 1F, 1F);
                    }
                }
                msgIndex++;
            }
        }, 0L, repetitiveDelay * 20L);
        System.out.println("PLEASE DO NOT RELOAD THE SERVER - IT'S NOT SUPPORTED");
    }

    @Override
    public void onDisable() {

    }
}
