/*
 * Registers the client renderers for three mod entity types when the client's
 * renderer-registration event fires. Custom arrows get their own renderer. Each frame it copies
 * the arrow's synced kind string into a render state, then builds a texture path from that string.
 * Thrown weapons and dynamite use the stock thrown-item renderer.
 */
package com.velvilix.spartanweaponry.client;

import com.velvilix.spartanweaponry.ModContent;
import com.velvilix.spartanweaponry.entity.SWArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = ModContent.ID, value = Dist.CLIENT)
public final class ClientSetup
{
    private ClientSetup() {}

    public static class State extends ArrowRenderState
    {
        /**
         * Matches the default the arrow entity defines for its synced kind, so a state that is
         * never filled still maps to a texture.
         */
        public String kind = "wooden_arrow";
    }

    public static class SWArrowRenderer extends ArrowRenderer<SWArrowEntity, State>
    {
        public SWArrowRenderer(EntityRendererProvider.Context ctx)
        {
            super(ctx);
        }

        @Override
        public State createRenderState()
        {
            return new State();
        }

        @Override
        public void extractRenderState(SWArrowEntity e, State state, float pt)
        {
            super.extractRenderState(e, state, pt);
            // Copied on every extraction so that texture lookup reads only the render state and
            // never the entity.
            state.kind = e.kind();
        }

        @Override
        protected Identifier getTextureLocation(State state)
        {
            String kind = state.kind;
            
            // Drops the seven-character "tipped_" prefix so tipped variants share the plain
            // texture, e.g. "tipped_wooden_arrow" becomes "wooden_arrow".
            if(kind.startsWith("tipped_"))
                kind = kind.substring(7);
            if(kind.equals("tipped_bolt"))
                kind = "bolt";
            
            // For example, kind "wooden_arrow" resolves to
            // textures/entity/projectiles/wooden_arrow.png in the mod namespace.
            return Identifier.fromNamespaceAndPath(ModContent.ID, "textures/entity/projectiles/" + kind + ".png");
        }
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers e)
    {
        e.registerEntityRenderer(ModContent.ARROW.get(), SWArrowRenderer::new);
        // Scale 1 with full-bright lighting off.
        e.registerEntityRenderer(ModContent.THROWN_WEAPON.get(), ctx -> new ThrownItemRenderer<>(ctx, 1f, false));
        e.registerEntityRenderer(ModContent.DYNAMITE_ENTITY.get(), ThrownItemRenderer::new);
    }
}
