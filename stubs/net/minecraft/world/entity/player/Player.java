// Game stand-in: inventory slot 0 is in hand.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private Inventory inventory = new Inventory();
    public boolean creative;

    public Player(Level level) { super(EntityTypes.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(0); }
    public boolean hasInfiniteMaterials() { return creative; }

    public static class Inventory {
        private ItemStack[] items = new ItemStack[36];

        public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
        public int getContainerSize() { return items.length; }
        public ItemStack getItem(int slot) { return items[slot]; }
        /**
         * Uses only the first empty slot and never merges into matching stacks as the game's
         * inventory does.
         */
        public boolean add(ItemStack stack) {
            for (int i = 0; i < items.length; i++) {
                if (items[i].isEmpty()) {
                    items[i] = stack.copy();
                    stack.shrink(stack.getCount());
                    return true;
                }
            }
            return false;
        }
    }
}
