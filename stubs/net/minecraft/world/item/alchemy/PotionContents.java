// Game stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.effect.*;

/**
 * An effect list only, no potion or color.
 */
public record PotionContents(List<MobEffectInstance> effects) {
    public static final PotionContents EMPTY = new PotionContents(List.of());
    public void forEachEffect(Consumer<MobEffectInstance> action, float durationScale) {
        for (MobEffectInstance e : effects) action.accept(new MobEffectInstance(e.effect(), (int) (e.duration() * durationScale), e.amplifier()));
    }
}
