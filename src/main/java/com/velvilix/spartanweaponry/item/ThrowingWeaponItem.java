/*
 * Throws the held weapon after a charged hold. use always starts the hold. Once a player has held
 * for at least charge ticks, releaseUsing has the server spawn a ThrownWeaponEntity carrying the
 * stack, its thrown damage, speed and returns flag, and then takes one from the stack.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.entity.ThrownWeaponEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrowingWeaponItem
extends Item
{
    private final int charge;
    private final float thrownDamage, velocity;
    private final boolean returns;

    public ThrowingWeaponItem(Properties properties, int charge, float thrownDamage, float velocity, boolean returns)
    {
        super(properties);
        this.charge = charge;
        this.thrownDamage = thrownDamage;
        this.velocity = velocity;
        this.returns = returns;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user)
    {
        return 72000;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand)
    {
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft)
    {
        // With charge 10, a release after 9 ticks gives 72000 - 71991 = 9 and throws nothing.
        if(!(user instanceof Player player) || getUseDuration(stack, user) - timeLeft < charge)
            return false;
        
        if(!level.isClientSide())
        {
            ThrownWeaponEntity thrown = new ThrownWeaponEntity(level, player, stack, returns);
            thrown.setThrownDamage(thrownDamage);
            thrown.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, velocity, 1f);
            // consume leaves a player with infinite materials their stack, so the thrown copy is
            // marked for creative-only pickup.
            if(player.hasInfiniteMaterials())
                thrown.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
            level.addFreshEntity(thrown);
        }
        // Runs after the entity is built, so the entity gets the stack before it shrinks.
        stack.consume(1, player);
        return true;
    }
}
