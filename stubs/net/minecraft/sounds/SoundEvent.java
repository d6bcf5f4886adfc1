// Game stand-in: nothing is played.
package net.minecraft.sounds;

public class SoundEvent {}
