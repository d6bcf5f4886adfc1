// Game stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.item.*;

/**
 * Shares stacks; the game copies them.
 */
public record ChargedProjectiles(List<ItemStack> items) {
    public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());
    public static ChargedProjectiles of(ItemStack stack) { return new ChargedProjectiles(List.of(stack)); }
    public List<ItemStack> getItems() { return items; }
    public boolean isEmpty() { return items.isEmpty(); }
}
