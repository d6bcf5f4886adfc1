// Loader stand-in: registers on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

public class DeferredRegister<T> {
    public static class RegisterEvent extends Event implements ModLoader.IModBusEvent {}

    private Registry<T> registry;
    private String namespace;
    private Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public static Entities createEntities(String namespace) { return new Entities(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        DeferredHolder<T, I> holder = registry == BuiltInRegistries.ITEM ? new DeferredItem(id) : new DeferredHolder<>(registry, id);
        entries.put(holder, supplier);
        return holder;
    }
    public void register(IEventBus bus) {
        // Registers every entry on each RegisterEvent, where the loader fires that event once per
        // registry and checks which one.
        bus.addListener(RegisterEvent.class, e -> entries.forEach((holder, supplier) -> registry.register(holder.getId(), supplier.get())));
    }
    public Collection<DeferredHolder<T, ? extends T>> getEntries() { return entries.keySet(); }
    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return (DeferredItem<I>) this.<I>register(name, () -> factory.apply(new Item.Properties()));
        }
    }
    public static class Entities extends DeferredRegister<EntityType<?>> {
        Entities(String namespace) { super(Registries.ENTITY_TYPE, namespace); }
        public <E extends Entity> DeferredHolder<EntityType<?>, EntityType<E>> registerEntityType(String name,
                EntityType.EntityFactory<E> factory, MobCategory category, UnaryOperator<EntityType<E>> builder) {
            // Drops the category, which the game's entity type builder keeps.
            return register(name, () -> builder.apply(new EntityType<>(factory)));
        }
    }
}
