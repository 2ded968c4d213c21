/*
 * Checks the crafting recipes that OreCraft registers: start loads the plug-in and collects each
 * recipe, and the tests check how many recipes config.yml turns on. They also check that each
 * recipe lays a plus of its ore's resource and cobblestone on a 3 by 3 grid with empty corners.
 */
package com.selrofen.plugins.orecraft.allvers.orecraft;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OreCraftTest {
    /**
     * Keyed by each recipe's result, the ore, giving the resource that its recipe uses.
     */
    static final Map<Material, Material> RESOURCE_OF_ORE = Map.of(COAL_ORE, COAL, COPPER_ORE, COPPER_INGOT,
            DIAMOND_ORE, DIAMOND, EMERALD_ORE, EMERALD, GOLD_ORE, GOLD_INGOT, IRON_ORE, IRON_INGOT,
            LAPIS_ORE, LAPIS_LAZULI, REDSTONE_ORE, REDSTONE, NETHER_QUARTZ_ORE, QUARTZ);

    @TempDir
    File plugins;

    /** Starts a server with OreCraft and returns the recipes that it registered. */
    List<ShapedRecipe> start() throws Exception {
        // Each new Server becomes the one Bukkit hands out, so a second start begins with an empty
        // recipe list but reuses the same plugins folder.
        Server server = new Server(plugins);
        server.load(OreCraft.class.getClassLoader());
        List<ShapedRecipe> recipes = new ArrayList<>();
        // Every recipe is taken to be shaped; any other kind fails this cast.
        server.recipeIterator().forEachRemaining(recipe -> recipes.add((ShapedRecipe) recipe));
        return recipes;
    }

    @Test
    void registersTheRecipeSetsThatConfigTurnsOn() throws Exception {
        // By default, two sets of nine: ingot-middle and cobble-middle.
        assertEquals(18, start().stream().map(recipe -> recipe.getKey().toString()).distinct().count());
        // Writing this file needs the OreCraft folder, which the first start must have created.
        Files.writeString(new File(plugins, "OreCraft/config.yml").toPath(), "RecipesWithIngotInMiddle: false\n");
        List<ShapedRecipe> recipes = start();
        assertEquals(9, recipes.size());
        assertTrue(recipes.stream().allMatch(recipe -> recipe.getKey().toString().endsWith("_cobble_middle")));
    }

    @Test
    void eachRecipeSurroundsItsCentreAndLeavesTheCornersEmpty() throws Exception {
        for (ShapedRecipe recipe : start()) {
            Material resource = RESOURCE_OF_ORE.get(recipe.getResult().getType());
            boolean cobbleMiddle = recipe.getKey().toString().endsWith("_cobble_middle");
            // A _cobble_middle recipe puts cobblestone in the centre and the resource on the four
            // edges; any other recipe swaps them.
            Material centre = cobbleMiddle ? COBBLESTONE : resource;
            Material edge = cobbleMiddle ? resource : COBBLESTONE;
            String[] shape = recipe.getShape();
            Material[][] expected = {{null, edge, null}, {edge, centre, edge}, {null, edge, null}};
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    char letter = shape[row].charAt(column);
                    // A space is an empty slot; any other letter must be bound in the ingredient
                    // map.
                    Material material = letter == ' ' ? null : recipe.getIngredientMap().get(letter).getType();
                    assertEquals(expected[row][column], material, recipe.getKey() + " at " + row + "," + column);
                }
            }
        }
    }
}
