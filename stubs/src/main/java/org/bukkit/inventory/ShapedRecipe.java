// Stand-in for the Bukkit API: a recipe laid out in rows of letters, each letter bound to a material.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] rows = {};
    private final Map<Character, ItemStack> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        return this;
    }

    /** Binds a letter of the shape to a material; a letter that the shape does not hold is refused. */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        if (String.join("", rows).indexOf(key) < 0) {
            throw new IllegalArgumentException("The shape holds no '" + key + "'");
        }
        ingredients.put(key, new ItemStack(ingredient));
        return this;
    }

    public NamespacedKey getKey() { return key; }

    public String[] getShape() { return rows.clone(); }

    public Map<Character, ItemStack> getIngredientMap() { return ingredients; }

    public ItemStack getResult() { return result; }

    @Override
    public String toString() { return key + " [" + String.join("|", rows) + "] " + ingredients + " -> " + result; }
}
