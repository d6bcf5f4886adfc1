// Game stand-in: starting binds the item tags.
package net.minecraft.server;

import net.minecraft.core.registries.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.crafting.*;

public class MinecraftServer {
    private boolean running = true;

    public MinecraftServer() { BuiltInRegistries.ITEM.bindTags(ResourceManager.list("data", "tags/item")); }
    public RecipeManager getRecipeManager() { return new RecipeManager(); }
    public boolean isRunning() { return running; }
    /**
     * Only clears the flag in this stub; the game also stops its server thread.
     */
    public void halt(boolean waitForShutdown) { running = false; }
}
