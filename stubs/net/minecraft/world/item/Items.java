// Game stand-in.
package net.minecraft.world.item;

public final class Items {
    public static final Item ARROW = new Item(new Item.Properties());
    public static final Item STICK = new Item(new Item.Properties());
}
