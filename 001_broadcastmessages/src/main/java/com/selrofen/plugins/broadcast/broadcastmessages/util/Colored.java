/*
 * Translates &-prefixed colour codes in a string into Bukkit chat colours.
 */
package com.selrofen.plugins.broadcast.broadcastmessages.util;

import org.bukkit.ChatColor;

public class Colored {
    public static String c(String argument) { return ChatColor.translateAlternateColorCodes('&', argument); }
}
