// Game stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * Carries no damage type, unlike the game.
 */
public record DamageSource(Entity direct, Entity causing) {
    public static class Sources {
        public DamageSource arrow(Entity arrow, Entity causing) { return new DamageSource(arrow, causing); }
        public DamageSource trident(Entity weapon, Entity causing) { return new DamageSource(weapon, causing); }
    }
}
