/*
 * Builds the crafting recipes that turn ore materials back into their ore blocks. Each static
 * method makes a new shaped recipe named under the plugin's namespace. Each grid puts four of the
 * ore's material around a centre cobblestone, with the corners left empty. OreCraft.instance must
 * already be set when any method runs, since every key takes its namespace from it.
 */
package com.selrofen.plugins.orecraft.allvers.orecraft;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class Recipes
{
    public static ShapedRecipe getCoal()
    {
        // The key name is different in each method, so the eight recipes can be told apart within
        // the plugin's namespace.
        ShapedRecipe coalOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "coal_ore_craft"), new ItemStack(Material.COAL_ORE));
        // Spaces mark empty slots, so the grid needs exactly five items: four coal on the edges
        // and one cobblestone in the middle make one coal ore block.
        coalOre.shape(" C ", "CSC", " C ")
                .setIngredient('C', Material.COAL)
                .setIngredient('S', Material.COBBLESTONE);

        return coalOre;
    }

    public static ShapedRecipe getIron()
    {
        ShapedRecipe ironOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "iron_ore_craft"), new ItemStack(Material.IRON_ORE));
        // The grid is the same as for coal, with iron ingots on the four edges, giving four ingots
        // plus one cobblestone for one iron ore.
        ironOre.shape(" I ", "ISI", " I ")
                .setIngredient('I', Material.IRON_INGOT)
                .setIngredient('S', Material.COBBLESTONE);

        return ironOre;
    }

    public static ShapedRecipe getCopper()
    {
        ShapedRecipe copperOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "copper_ore_craft"), new ItemStack(Material.COPPER_ORE));
        copperOre.shape(" C ", "CSC", " C ")
                .setIngredient('C', Material.COPPER_INGOT)
                .setIngredient('S', Material.COBBLESTONE);

        return copperOre;
    }

    public static ShapedRecipe getLapis()
    {
        ShapedRecipe lapisOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "lapis_ore_craft"), new ItemStack(Material.LAPIS_ORE));
        lapisOre.shape(" L ", "LSL", " L ")
                .setIngredient('L', Material.LAPIS_LAZULI)
                .setIngredient('S', Material.COBBLESTONE);

        return lapisOre;
    }

    public static ShapedRecipe getGold()
    {
        ShapedRecipe goldOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "gold_ore_craft"), new ItemStack(Material.GOLD_ORE));
        goldOre.shape(" G ", "GSG", " G ")
                .setIngredient('G', Material.GOLD_INGOT)
                .setIngredient('S', Material.COBBLESTONE);

        return goldOre;
    }

    public static ShapedRecipe getRedstone()
    {
        ShapedRecipe redstoneOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "redstone_ore_craft"), new ItemStack(Material.REDSTONE_ORE));
        redstoneOre.shape(" R ", "RSR", " R ")
                .setIngredient('R', Material.REDSTONE)
                .setIngredient('S', Material.COBBLESTONE);

        return redstoneOre;
    }

    public static ShapedRecipe getDiamond()
    {
        ShapedRecipe diamondOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "diamond_ore_craft"), new ItemStack(Material.DIAMOND_ORE));
        // The letter 'R' is also used in the redstone recipe. Each recipe keeps its own map from
        // letters to ingredients, so here it stands for diamond only.
        diamondOre.shape(" R ", "RSR", " R ")
                .setIngredient('R', Material.DIAMOND)
                .setIngredient('S', Material.COBBLESTONE);

        return diamondOre;
    }

    public static ShapedRecipe getEmerald()
    {
        ShapedRecipe emeraldOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "emerald_ore_craft"), new ItemStack(Material.EMERALD_ORE));
        emeraldOre.shape(" E ", "ESE", " E ")
                .setIngredient('E', Material.EMERALD)
                .setIngredient('S', Material.COBBLESTONE);

        // A new recipe object is built on every call, so the caller decides when, and whether, to
        // register it.
        return emeraldOre;
    }
}
