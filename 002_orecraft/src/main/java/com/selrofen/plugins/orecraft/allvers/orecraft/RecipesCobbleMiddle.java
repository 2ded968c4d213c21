/*
 * Builds nine shaped recipes, each turning four copies of one resource item into one matching ore
 * block. The four items sit above, below, left and right of a single cobblestone in the centre,
 * and the corners stay empty. Each method returns a fresh recipe keyed
 * "<ore>_ore_craft_cobble_middle" in the plugin's namespace, which keeps it distinct from the
 * ingot-middle set. Nothing is registered here: OreCraft.onEnable hands the results to
 * Bukkit.addRecipe, so OreCraft.instance must already be set.
 */
package com.selrofen.plugins.orecraft.allvers.orecraft;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class RecipesCobbleMiddle {
	
	public static ShapedRecipe getQuartz() {
		// The key text must be unique within the plugin's namespace; the result stack holds one
		// block.
		ShapedRecipe quartzOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "quartz_ore_craft_cobble_middle"), new ItemStack(Material.NETHER_QUARTZ_ORE));
		// A space is an empty slot, so the grid takes exactly five items: for quartz, 4 quartz
		// plus 1 cobblestone yield 1 nether quartz ore.
		quartzOre.shape(
				" Q ",
				"QSQ",
				" Q "
				);
		// setIngredient accepts only characters that appear in the current shape, so it has to
		// follow the shape call.
		quartzOre.setIngredient('Q', Material.QUARTZ);
		quartzOre.setIngredient('S', Material.COBBLESTONE);
		return quartzOre;
	}
	
	public static ShapedRecipe getCoal() {
		ShapedRecipe coalOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "coal_ore_craft_cobble_middle"), new ItemStack(Material.COAL_ORE));
		coalOre.shape(
				" C ",
				"CSC",
				" C "
				);
		coalOre.setIngredient('C', Material.COAL);
		coalOre.setIngredient('S', Material.COBBLESTONE);
		return coalOre;
	}
	
	public static ShapedRecipe getIron() {
		ShapedRecipe ironOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "iron_ore_craft_cobble_middle"), new ItemStack(Material.IRON_ORE));
		ironOre.shape(
				" I ",
				"ISI",
				" I "
				);
		ironOre.setIngredient('I', Material.IRON_INGOT);
		ironOre.setIngredient('S', Material.COBBLESTONE);
		return ironOre;
	}
	
	public static ShapedRecipe getCopper() {
		// Reusing 'C' as coal does is harmless, since each recipe keeps its own symbol map.
		ShapedRecipe copperOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "copper_ore_craft_cobble_middle"), new ItemStack(Material.COPPER_ORE));
		copperOre.shape(
				" C ",
				"CSC",
				" C "
				);
		copperOre.setIngredient('C', Material.COPPER_INGOT);
		copperOre.setIngredient('S', Material.COBBLESTONE);
		return copperOre;
	}
	
	public static ShapedRecipe getLapis() {
		ShapedRecipe lapisOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "lapis_ore_craft_cobble_middle"), new ItemStack(Material.LAPIS_ORE));
		lapisOre.shape(
				" L ",
				"LSL",
				" L "
				);
		lapisOre.setIngredient('L', Material.LAPIS_LAZULI);
		lapisOre.setIngredient('S', Material.COBBLESTONE);
		return lapisOre;
	}
	
	public static ShapedRecipe getGold() {
		ShapedRecipe goldOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "gold_ore_craft_cobble_middle"), new ItemStack(Material.GOLD_ORE));
		goldOre.shape(
				" G ",
				"GSG",
				" G "
				);
		// Gold and iron take ingots, while the other recipes use the raw item such as coal,
		// redstone or lapis lazuli.
		goldOre.setIngredient('G', Material.GOLD_INGOT);
		goldOre.setIngredient('S', Material.COBBLESTONE);
		return goldOre;
	}
	
	public static ShapedRecipe getRedstone() {
		ShapedRecipe redstoneOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "redstone_ore_craft_cobble_middle"), new ItemStack(Material.REDSTONE_ORE));
		redstoneOre.shape(
				" R ",
				"RSR",
				" R "
				);
		redstoneOre.setIngredient('R', Material.REDSTONE);
		redstoneOre.setIngredient('S', Material.COBBLESTONE);
		return redstoneOre;
	}
	
	public static ShapedRecipe getDiamond() {
		ShapedRecipe diamondOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "diamond_ore_craft_cobble_middle"), new ItemStack(Material.DIAMOND_ORE));
		// Here 'R' stands for diamond, not redstone; the letter only has to match its own
		// setIngredient call below.
		diamondOre.shape(
				" R ",
				"RSR",
				" R "
				);
		diamondOre.setIngredient('R', Material.DIAMOND);
		diamondOre.setIngredient('S', Material.COBBLESTONE);
		return diamondOre;
	}
	
	public static ShapedRecipe getEmerald() {
		ShapedRecipe emeraldOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "emerald_ore_craft_cobble_middle"), new ItemStack(Material.EMERALD_ORE));
		emeraldOre.shape(
				" E ",
				"ESE",
				" E "
				);
		// The ingredient is matched by material alone, so any emerald item fills those four slots.
		emeraldOre.setIngredient('E', Material.EMERALD);
		emeraldOre.setIngredient('S', Material.COBBLESTONE);
		return emeraldOre;
	}
	
}
