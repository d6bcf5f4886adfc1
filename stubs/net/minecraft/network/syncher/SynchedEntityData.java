// Game stand-in.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    /**
     * Both arguments are ignored in this stub; the game gives each id a number per owner class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public static class Builder extends SynchedEntityData {
        public <T> Builder define(EntityDataAccessor<T> key, T value) { set(key, value); return this; }
    }
}
