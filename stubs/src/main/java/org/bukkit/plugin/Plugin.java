// Stand-in for the Bukkit API: a plug-in as the server and other plug-ins see it.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    String getName();

    File getDataFolder();

    FileConfiguration getConfig();

    void reloadConfig();

    boolean isEnabled();
}
