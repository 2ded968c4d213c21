// Stand-in for the Bukkit API: the plug-ins that the stand-in server loaded.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public List<JavaPlugin> getPlugins() { return plugins; }

    public Plugin getPlugin(String name) {
        return plugins.stream().filter(plugin -> plugin.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /** Adds the plug-in and enables it; what it throws is printed and the server goes on. */
    public void enablePlugin(JavaPlugin plugin) {
        plugins.add(plugin);
        Bukkit.getServer().out.accept("Enabling " + plugin.getName());
        try {
            plugin.setEnabled(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void disablePlugin(Plugin plugin) {
        Bukkit.getScheduler().cancelTasks(plugin);
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
