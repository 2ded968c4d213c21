// Stand-in for the Bukkit API: the sounds a player can be played.
package org.bukkit;

public enum Sound {
    NOTE_PLING, NOTE_BASS, LEVEL_UP, ORB_PICKUP, CLICK
}
