// Game stand-in.
package net.minecraft.tags;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(Identifier location) {
    /**
     * The registry is ignored in this stub; the game's key keeps it.
     */
    public static <T> TagKey<T> create(Registry<T> registry, Identifier location) { return new TagKey<>(location); }
}
