// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.component.DataComponents.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());
    private Item item;
    private int count;
    private Map<DataComponentType<?>, Object> components;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item.asItem(), count, item.asItem().components); }
    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(components);
    }
    /**
     * An empty stack gives null in this stub, where the game returns the air item.
     */
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int n) { count -= n; }
    public void consume(int n, LivingEntity user) { if (user == null || !user.hasInfiniteMaterials()) shrink(n); }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int n) { return isEmpty() ? EMPTY : new ItemStack(item, n, components); }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && BuiltInRegistries.ITEM.getTagOrEmpty(tag).contains(item); }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
