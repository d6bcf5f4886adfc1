// Loader stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> {
    private Registry<R> registry;
    private Identifier id;
    DeferredHolder(Registry<R> registry, Identifier id) { this.registry = registry; this.id = id; }
    public T get() { return (T) Objects.requireNonNull(registry.getValue(id)); }
    public Identifier getId() { return id; }
}
