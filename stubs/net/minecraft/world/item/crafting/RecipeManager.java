// Game stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class RecipeManager {
    public record RecipeHolder(ResourceKey id) {}
    public record ResourceKey(Identifier identifier) {}

    /**
     * Yields only ids, with no recipe bodies.
     */
    public List<RecipeHolder> getRecipes() {
        return ResourceManager.list("data", "recipe").keySet().stream().map(id -> new RecipeHolder(new ResourceKey(id))).toList();
    }
}
