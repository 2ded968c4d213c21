/*
 * Keeps messages.yml as a File and its loaded YAML in static fields: setupMessages must run first
 * to create the file if needed and load it, after which the getter, save and reload act on that
 * shared state.
 */
package com.selrofen.plugins.broadcast.broadcastmessages.files;

import com.selrofen.plugins.broadcast.broadcastmessages.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Messages {
    private static File file;
    private static FileConfiguration configuration;

    public static FileConfiguration getMessagesConfiguration() { return configuration; }

    public static void saveMessagesConfiguration() {
        try {
            configuration.save(file);
        } catch (IOException exception) {
            System.out.println("Couldn't save the messages.yml configuration. Restart the server or reload the plugin (not recommended).");
        }
    }

    public static void reloadMessagesConfiguration() { configuration = YamlConfiguration.loadConfiguration(file); }

    /**
     * Taken from Main.instance when this class initializes, so Main must set instance before first
     * use.
     */
    private static Plugin pl = Main.instance;

    public static void setupMessages() {
        file = new File(Bukkit.getServer().getPluginManager().getPlugin(pl.getName()).getDataFolder(), "messages.yml");

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {

            }
        }
        // A file just created is empty, so the configuration has no keys until Main adds defaults.
        configuration = YamlConfiguration.loadConfiguration(file);
    }

}
