// Game stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static final TagKey<Item> ARROWS = TagKey.create(Registries.ITEM, Identifier.parse("arrows"));
}
