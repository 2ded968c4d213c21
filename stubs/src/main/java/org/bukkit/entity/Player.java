// Stand-in for the Bukkit API: a player who joined the stand-in server, holding the permissions given.
package org.bukkit.entity;

import java.util.Collection;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = Set.copyOf(permissions);
    }

    public String getName() { return name; }

    public String getDisplayName() { return name; }

    public Location getLocation() { return new Location(); }

    /**
     * Prints the sound as a line and ignores location, volume and pitch; Bukkit plays it.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().out.accept("[" + name + "] sound " + sound);
    }

    @Override
    public void sendMessage(String message) { Bukkit.getServer().out.accept("[" + name + "] " + message); }

    @Override
    public boolean hasPermission(String name) { return permissions.contains(name); }
}
