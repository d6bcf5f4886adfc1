// Game stand-in.
package net.minecraft.network.syncher;

import net.minecraft.world.item.*;

public final class EntityDataSerializers {
    /**
     * Plain classes in this stub; in the game these entries are EntityDataSerializer objects.
     */
    public static final Class<String> STRING = String.class;
    public static final Class<Boolean> BOOLEAN = Boolean.class;
    public static final Class<ItemStack> ITEM_STACK = ItemStack.class;
}
