// Game stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T, Object> {
    /**
     * Scale and fullBright are dropped in this stub; the game renderer keeps and uses them.
     */
    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) { super(context); }
    public ThrownItemRenderer(EntityRendererProvider.Context context) { this(context, 1f, false); }
    public Object createRenderState() { return new Object(); }
}
