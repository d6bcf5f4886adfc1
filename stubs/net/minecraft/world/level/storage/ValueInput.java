// Game stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

public record ValueInput(Map<String, Object> values) {
    public <T> T get(String key) { return (T) values.get(key); }
}
