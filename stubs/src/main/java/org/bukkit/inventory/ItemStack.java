// Stand-in for the Bukkit API: an item of one material.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    @Override
    public String toString() { return type.toString(); }
}
