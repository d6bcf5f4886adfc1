/*
 * Works as a two-step crossbow. A use with nothing loaded starts a hold if findAmmo sees a bolt.
 * releaseUsing stores one bolt in CHARGED_PROJECTILES once the hold reaches CHARGE_TICKS. The next
 * use fires whatever is stored and empties it.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.ModContent;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.Level;

/** Use held for CHARGE_TICKS loads a bolt; the next use fires it. */
public class HeavyCrossbowItem
extends Item
{
    public static final int CHARGE_TICKS = 40;

    public HeavyCrossbowItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user)
    {
        // Held ticks are computed as this value minus timeLeft, so it only has to outlast any real
        // hold.
        return 72000;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand)
    {
        ItemStack stack = player.getItemInHand(hand);
        ChargedProjectiles loaded = stack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        if(!loaded.isEmpty())
        {
            // The cast holds for anything releaseUsing stored, because findAmmo only returns
            // SWArrowItem stacks.
            for(ItemStack bolt : loaded.getItems())
                ((SWArrowItem) bolt.getItem()).fire(level, player, bolt, stack, 3.15f);
            stack.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        }
        else if(SWArrowItem.findAmmo(player, ModContent.BOLTS).isEmpty())
            return InteractionResult.FAIL;
        else
            player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft)
    {
        ItemStack bolt = user instanceof Player player ? SWArrowItem.findAmmo(player, ModContent.BOLTS) : ItemStack.EMPTY;
        // Releasing after 39 ticks gives 72000 - 71961 = 39, below 40, so nothing is loaded and no
        // bolt is used.
        if(bolt.isEmpty() || getUseDuration(stack, user) - timeLeft < CHARGE_TICKS)
            return false;
        
        stack.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.of(bolt.copyWithCount(1)));
        bolt.consume(1, user);
        return true;
    }
}
