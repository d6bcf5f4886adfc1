// Game stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent ARROW_HIT = new SoundEvent();
    public static final SoundEvent TRIDENT_HIT = new SoundEvent();
    public static final SoundEvent TRIDENT_HIT_GROUND = new SoundEvent();
}
