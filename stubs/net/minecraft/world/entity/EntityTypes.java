// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.*;

public final class EntityTypes {
    public static final EntityType<Player> PLAYER = new EntityType<Player>((t, l) -> new Player(l)).eyeHeight(1.62f);
    public static final EntityType<LivingEntity> ENDERMAN = new EntityType<LivingEntity>(LivingEntity::new);
}
