// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    public static boolean addRecipe(Recipe recipe) { return server.recipes.add(recipe); }
}
