/*
 * Runs once the server has started: gathers the mod's item, entity type and creative tab ids into
 * text lines, counts its recipes and two item tags, and logs a summary. When the system property
 * spartanweaponry.dump is true it also writes the lines to a file in the working directory and
 * halts the server.
 */
package com.velvilix.spartanweaponry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

/** Logs counts of registered spartanweaponry entries on server start; writes them to a file when spartanweaponry.dump is set. */
@EventBusSubscriber(modid = ModContent.ID)
public final class RegistryDump {
    private RegistryDump() {}

    @SubscribeEvent
    public static void started(ServerStartedEvent event) {
        List<String> lines = new ArrayList<>();
        // Sorted so the dump file keeps the same order between runs; tabs are left unsorted.
        BuiltInRegistries.ITEM.keySet().stream().filter(k -> k.getNamespace().equals(ModContent.ID))
                .sorted().forEach(k -> lines.add("item " + k));
        BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(k -> k.getNamespace().equals(ModContent.ID))
                .sorted().forEach(k -> lines.add("entity_type " + k));
        BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().filter(k -> k.getNamespace().equals(ModContent.ID))
                .forEach(k -> lines.add("creative_tab " + k));
        RecipeManager rm = event.getServer().getRecipeManager();
        long recipes = rm.getRecipes().stream().filter(r -> r.id().identifier().getNamespace().equals(ModContent.ID)).count();
        // getExactSizeIfKnown returns -1 when the tag's spliterator does not report a size, so the
        // log can show -1 instead of a count.
        long bolts = BuiltInRegistries.ITEM.getTagOrEmpty(ModContent.BOLTS).spliterator().getExactSizeIfKnown();
        long arrows = BuiltInRegistries.ITEM.getTagOrEmpty(ItemTags.ARROWS).spliterator().getExactSizeIfKnown();
        SpartanWeaponry.LOG.info("[SpartanWeaponry] registry: {} items, {} entity types, {} recipes loaded, bolts tag {}, minecraft:arrows tag {}",
                lines.stream().filter(l -> l.startsWith("item ")).count(),
                lines.stream().filter(l -> l.startsWith("entity_type ")).count(), recipes, bolts, arrows);
        if (Boolean.getBoolean("spartanweaponry.dump")) {
            // Appended after the log counts, which filter by the item and entity_type prefixes, so
            // it never skews them.
            lines.add("recipes " + recipes);
            try {
                Files.write(Path.of("spartanweaponry-registry-dump.txt"), lines);
            } catch (Exception ex) {
                SpartanWeaponry.LOG.error("dump failed", ex);
            }
            // Reached even when the write fails, since the catch only logs, so a dump run always
            // ends the server.
            event.getServer().halt(false);
        }
    }
}
