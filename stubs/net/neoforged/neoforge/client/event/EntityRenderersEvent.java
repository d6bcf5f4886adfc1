// Loader stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

public final class EntityRenderersEvent {
    public static class RegisterRenderers extends Event implements ModLoader.IModBusEvent {
        public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            renderers.put(type, provider);
        }
    }
}
