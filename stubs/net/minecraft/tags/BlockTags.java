// Game stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;

public final class BlockTags {
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = new TagKey<>(Identifier.parse("incorrect_for_iron_tool"));

    public static class Block {}
}
