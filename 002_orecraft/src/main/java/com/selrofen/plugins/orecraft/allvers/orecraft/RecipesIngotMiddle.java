/*
 * Builds nine shaped recipes that mirror the cobble-middle set: four cobblestone surround one
 * resource item in the centre, corners empty, and produce one matching ore block. Each method
 * returns a fresh recipe keyed "<ore>_ore_craft_ingot_middle" in the plugin's namespace, so these
 * keys never collide with the cobble-middle ones. OreCraft.onEnable registers these recipes only
 * when RecipesWithIngotInMiddle is true, and OreCraft.instance must be set first.
 */
package com.selrofen.plugins.orecraft.allvers.orecraft;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class RecipesIngotMiddle {
	
	public static ShapedRecipe getQuartz() {
		// The result stack holds one block, so the recipe turns a single resource item into one
		// ore.
		ShapedRecipe quartzOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "quartz_ore_craft_ingot_middle"), new ItemStack(Material.NETHER_QUARTZ_ORE));
		// With spaces as empty slots this takes 1 quartz plus 4 cobblestone, the reverse ratio of
		// the cobble-middle recipe.
		quartzOre.shape(
				" S ",
				"SQS",
				" S "
				);
		// Both symbols must already appear in the shape above, or setIngredient rejects them.
		quartzOre.setIngredient('Q', Material.QUARTZ);
		quartzOre.setIngredient('S', Material.COBBLESTONE);
		return quartzOre;
	}
	
	public static ShapedRecipe getCoal() {
		ShapedRecipe coalOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "coal_ore_craft_ingot_middle"), new ItemStack(Material.COAL_ORE));
		coalOre.shape(
				" S ",
				"SCS",
				" S "
				);
		coalOre.setIngredient('C', Material.COAL);
		coalOre.setIngredient('S', Material.COBBLESTONE);
		return coalOre;
	}
	
	public static ShapedRecipe getIron() {
		ShapedRecipe ironOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "iron_ore_craft_ingot_middle"), new ItemStack(Material.IRON_ORE));
		ironOre.shape(
				" S ",
				"SIS",
				" S "
				);
		ironOre.setIngredient('I', Material.IRON_INGOT);
		ironOre.setIngredient('S', Material.COBBLESTONE);
		return ironOre;
	}
	
	public static ShapedRecipe getCopper() {
		ShapedRecipe copperOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "copper_ore_craft_ingot_middle"), new ItemStack(Material.COPPER_ORE));
		copperOre.shape(
				" S ",
				"SCS",
				" S "
				);
		// Copper takes an ingot in the centre, as iron and gold do.
		copperOre.setIngredient('C', Material.COPPER_INGOT);
		copperOre.setIngredient('S', Material.COBBLESTONE);
		return copperOre;
	}
	
	public static ShapedRecipe getLapis() {
		ShapedRecipe lapisOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "lapis_ore_craft_ingot_middle"), new ItemStack(Material.LAPIS_ORE));
		lapisOre.shape(
				" S ",
				"SLS",
				" S "
				);
		lapisOre.setIngredient('L', Material.LAPIS_LAZULI);
		lapisOre.setIngredient('S', Material.COBBLESTONE);
		return lapisOre;
	}
	
	public static ShapedRecipe getGold() {
		ShapedRecipe goldOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "gold_ore_craft_ingot_middle"), new ItemStack(Material.GOLD_ORE));
		goldOre.shape(
				" S ",
				"SGS",
				" S "
				);
		goldOre.setIngredient('G', Material.GOLD_INGOT);
		goldOre.setIngredient('S', Material.COBBLESTONE);
		return goldOre;
	}
	
	public static ShapedRecipe getRedstone() {
		ShapedRecipe redstoneOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "redstone_ore_craft_ingot_middle"), new ItemStack(Material.REDSTONE_ORE));
		redstoneOre.shape(
				" S ",
				"SRS",
				" S "
				);
		redstoneOre.setIngredient('R', Material.REDSTONE);
		redstoneOre.setIngredient('S', Material.COBBLESTONE);
		return redstoneOre;
	}
	
	public static ShapedRecipe getDiamond() {
		ShapedRecipe diamondOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "diamond_ore_craft_ingot_middle"), new ItemStack(Material.DIAMOND_ORE));
		// 'R' is the centre symbol for diamond here; it is tied to Material.DIAMOND below, not to
		// redstone.
		diamondOre.shape(
				" S ",
				"SRS",
				" S "
				);
		diamondOre.setIngredient('R', Material.DIAMOND);
		diamondOre.setIngredient('S', Material.COBBLESTONE);
		return diamondOre;
	}
	
	public static ShapedRecipe getEmerald() {
		ShapedRecipe emeraldOre = new ShapedRecipe(new NamespacedKey(OreCraft.instance, "emerald_ore_craft_ingot_middle"), new ItemStack(Material.EMERALD_ORE));
		emeraldOre.shape(
				" S ",
				"SES",
				" S "
				);
		// Like every recipe in this class, only the single centre slot takes the ore's own
		// material, here an emerald.
		emeraldOre.setIngredient('E', Material.EMERALD);
		emeraldOre.setIngredient('S', Material.COBBLESTONE);
		return emeraldOre;
	}
	
}
