/*
 * Mod entry point: hands the deferred registers to the mod event bus at construction and, at
 * common setup, logs how many items and entity types were queued.
 */
package com.velvilix.spartanweaponry;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(ModContent.ID)
public class SpartanWeaponry {
    /**
     * Same string as ModContent.ID, which the annotation uses.
     */
    public static final String MOD_ID = "spartanweaponry_port263";
    public static final Logger LOG = LogUtils.getLogger();

    public SpartanWeaponry(IEventBus bus) {
        ModContent.register(bus);
        bus.addListener(FMLCommonSetupEvent.class, e -> LOG.info("[SpartanWeaponry] registered {} items, {} entity types",
                ModContent.ITEMS.getEntries().size(), ModContent.ENTITIES.getEntries().size()));
    }
}
