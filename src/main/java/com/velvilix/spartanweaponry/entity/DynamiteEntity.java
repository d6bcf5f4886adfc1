/*
 * Models thrown dynamite. It trails smoke on the client, bounces off blocks with damping, and
 * explodes on the server after three seconds of flight. The server constructor takes the thrower
 * and stack, while the type-and-level constructor serves registry spawning. The item it shows by
 * default is the mod's dynamite item.
 */
package com.velvilix.spartanweaponry.entity;

import com.velvilix.spartanweaponry.ModContent;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DynamiteEntity
extends ThrowableItemProjectile
{
    public DynamiteEntity(EntityType<? extends DynamiteEntity> type, Level level)
    {
        super(type, level);
    }

    public DynamiteEntity(ServerLevel level, LivingEntity owner, ItemStack stack)
    {
        super(ModContent.DYNAMITE_ENTITY.get(), owner, level, stack);
    }

    @Override
    protected Item getDefaultItem()
    {
        return ModContent.DYNAMITE.get();
    }

    @Override
    public void tick()
    {
        super.tick();
        
        if(level().isClientSide())
        {
            // Emits one smoke puff per client tick, 0.3 above the entity's origin, with no drift.
            level().addParticle(ParticleTypes.SMOKE, getX(), getY() + 0.3d, getZ(), 0.0d, 0.0d, 0.0d);
        }
        else if(tickCount >= 3 * 20)
        {
            // Fires once tickCount reaches 60, which is 3 × 20 ticks or three seconds at the
            // normal tick rate. Power 2 with TNT interaction lets it break blocks, and discarding
            // right after stops a repeat blast on later ticks.
            level().explode(this, getX(), getY(), getZ(), 2f, Level.ExplosionInteraction.TNT);
            discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult hit)
    {
        super.onHitBlock(hit);
        
        Vec3 motion = getDeltaMovement();
        // Reverses only the velocity component along the struck face's axis and damps it. For
        // example, motion (0.5, -1, 0) landing on a floor becomes (0.3, 0.3, 0), while a wall hit
        // keeps the other components unchanged.
        switch(hit.getDirection().getAxis())
        {
            case X:
            default:
                setDeltaMovement(-motion.x * 0.4d, motion.y, motion.z);
                break;

            case Y:
                setDeltaMovement(motion.x * 0.6d, -motion.y * 0.3d, motion.z * 0.6d);
                break;

            case Z:
                setDeltaMovement(motion.x, motion.y, -motion.z * 0.4d);
                break;
        }
    }
}
