/*
 * Draws like a bow. use starts the draw only when an arrow-tagged SWArrowItem is in the inventory.
 * releaseUsing turns the draw time into power and fires that ammo, scaled by this bow's
 * multiplier.
 */
package com.velvilix.spartanweaponry.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LongbowItem
extends Item
{
    private final float multiplier;

    public LongbowItem(Properties properties, float multiplier)
    {
        super(properties);
        this.multiplier = multiplier;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user)
    {
        return 72000;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand)
    {
        if(SWArrowItem.findAmmo(player, ItemTags.ARROWS).isEmpty())
            return InteractionResult.FAIL;
        
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft)
    {
        ItemStack ammo = user instanceof Player player ? SWArrowItem.findAmmo(player, ItemTags.ARROWS) : ItemStack.EMPTY;
        float t = (getUseDuration(stack, user) - timeLeft) / 20f;
        // t is in seconds. 20 ticks give t = 1 and power (1 + 2) / 3 = 1, the cap. 2 ticks give
        // (0.01 + 0.2) / 3 = 0.07, under the 0.1 needed to shoot.
        float power = Math.min((t * t + t * 2f) / 3f, 1f);
        if(ammo.isEmpty() || power < 0.1f)
            return false;
        
        ((SWArrowItem) ammo.getItem()).fire(level, user, ammo, stack, power * 3f * multiplier);
        ammo.consume(1, user);
        return true;
    }
}
