// Game stand-in.
package net.minecraft.world.item;

import static net.minecraft.core.component.DataComponents.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    Map<DataComponentType<?>, Object> components;
    public Item(Properties properties) { components = Map.copyOf(properties.components); }
    public Item asItem() { return this; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public int getUseDuration(ItemStack stack, LivingEntity user) { return 0; }
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft) { return false; }
    public static class Properties {
        private Map<DataComponentType<?>, Object> components = new HashMap<>();
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties stacksTo(int size) { return component(MAX_STACK_SIZE, size); }
        /**
         * Sets only the maximum damage; the game's version also limits stacks to one and starts
         * damage at zero.
         */
        public Properties durability(int damage) { return component(MAX_DAMAGE, damage); }
        public Properties repairable(TagKey<Item> items) { return component(REPAIRABLE, items); }
        public Properties enchantable(int value) { return component(ENCHANTABLE, value); }
        public Properties fireResistant() { return component(DAMAGE_RESISTANT, true); }
        public Properties attributes(ItemAttributeModifiers modifiers) { return component(ATTRIBUTE_MODIFIERS, modifiers); }
    }
}
