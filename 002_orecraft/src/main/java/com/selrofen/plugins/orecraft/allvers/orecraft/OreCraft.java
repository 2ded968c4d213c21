/*
 * Registers crafting recipes that turn resource items and cobblestone into ore blocks when the
 * plugin starts. onEnable first stores the plugin in the static instance field, because both
 * recipe classes build their keys from it. It then loads the config and registers each recipe set
 * whose boolean flag is true.
 */
package com.selrofen.plugins.orecraft.allvers.orecraft;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class OreCraft
extends JavaPlugin
{
	
	/**
	 * Set at the start of onEnable; the recipe builders read it for their key namespace, so none
	 * of them may be called before the plugin is enabled.
	 */
	public static Plugin instance;
	
	void addRecipe(Recipe r){
		Bukkit.addRecipe(r);
	}

    @Override
    public void onEnable() {
    	// Plugin startup logic
    	instance = this;
    	
		FileConfiguration config = getConfig(); //getting config
		config.options().copyDefaults(true);
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet, so a
		// server owner's edited flags are kept across restarts.
		saveDefaultConfig(); //creating new config with defaults
    	
    	if(config.getBoolean("RecipesWithCobbleInMiddle")) {
    		addRecipe(RecipesCobbleMiddle.getCoal());
    		addRecipe(RecipesCobbleMiddle.getCopper());
    		addRecipe(RecipesCobbleMiddle.getDiamond());
    		addRecipe(RecipesCobbleMiddle.getEmerald());
    		addRecipe(RecipesCobbleMiddle.getGold());
    		addRecipe(RecipesCobbleMiddle.getIron());
    		addRecipe(RecipesCobbleMiddle.getLapis());
    		addRecipe(RecipesCobbleMiddle.getRedstone());
    		addRecipe(RecipesCobbleMiddle.getQuartz());
    	}
    	
    	// The two flags are independent; with both true all eighteen recipes register side by
    	// side, since their key suffixes differ.
    	if(config.getBoolean("RecipesWithIngotInMiddle")) {
    		addRecipe(RecipesIngotMiddle.getCoal());
    		addRecipe(RecipesIngotMiddle.getCopper());
    		addRecipe(RecipesIngotMiddle.getDiamond());
    		addRecipe(RecipesIngotMiddle.getEmerald());
    		addRecipe(RecipesIngotMiddle.getGold());
    		addRecipe(RecipesIngotMiddle.getIron());
    		addRecipe(RecipesIngotMiddle.getLapis());
    		addRecipe(RecipesIngotMiddle.getRedstone());
    		addRecipe(RecipesIngotMiddle.getQuartz());
    	}
    }

    @Override
    public void onDisable() {
    }
}
