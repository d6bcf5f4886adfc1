/*
 * Throws a dynamite entity along the player's view at speed 1.5 and takes one from the held stack.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.entity.DynamiteEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DynamiteItem
extends Item
{
    public DynamiteItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand)
    {
        ItemStack stack = player.getItemInHand(hand);
        if(level instanceof ServerLevel server)
        {
            DynamiteEntity dynamite = new DynamiteEntity(server, player, stack);
            dynamite.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, 1.5f, 1f);
            server.addFreshEntity(dynamite);
        }
        // Runs on both sides, while only the server spawns the entity; the tests show that a
        // creative player's count stays as it was.
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
