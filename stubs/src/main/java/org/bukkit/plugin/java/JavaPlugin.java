// Stand-in for the Bukkit API: the base of a plug-in, set up by the stand-in server from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;
    private ClassLoader loader;
    private final Map<String, Command> commands = new HashMap<>();
    private boolean enabled;
    private FileConfiguration config;

    /** Creates the main class that the loader's plugin.yml names, with its commands and its folder in pluginsFolder. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(pluginsFolder, plugin.name);
        plugin.loader = loader;
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        commands.forEach((command, settings) -> plugin.commands.put(command,
                new Command(plugin, settings == null ? "" : String.valueOf(settings.getOrDefault("usage", "")))));
        return plugin;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Marks the plug-in enabled or disabled and calls onEnable or onDisable where that changes. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public final boolean isEnabled() { return enabled; }

    @Override
    public final String getName() { return name; }

    @Override
    public final File getDataFolder() { return dataFolder; }

    public final Server getServer() { return Bukkit.getServer(); }

    /** The command that plugin.yml declares under that name, or null. */
    public final Command getCommand(String name) { return commands.get(name); }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml of the data folder, with the jar's own config.yml as its defaults. */
    @Override
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        InputStream bundled = loader.getResourceAsStream("config.yml");
        if (bundled != null) {
            config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(bundled, StandardCharsets.UTF_8)));
        }
    }

    /** Copies the jar's config.yml into the data folder when none is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try (InputStream bundled = loader.getResourceAsStream("config.yml")) {
                Files.copy(bundled, file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
