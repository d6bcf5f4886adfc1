// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes { ATTACK_DAMAGE, ATTACK_SPEED, ENTITY_INTERACTION_RANGE }
