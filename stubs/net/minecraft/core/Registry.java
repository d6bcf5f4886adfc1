// Game stand-in.
package net.minecraft.core;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> {
    private Map<Identifier, T> byId = new LinkedHashMap<>();
    private Map<Identifier, List<T>> tags = new HashMap<>();

    public void register(Identifier id, T value) { byId.put(id, value); }
    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
    public Set<Identifier> keySet() { return byId.keySet(); }
    public List<T> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag.location(), List.of()); }
    /**
     * Entries starting with # and unknown ids are dropped silently in this stub, whereas the game
     * resolves nested tags and reports missing entries.
     */
    public void bindTags(Map<Identifier, List<JsonObject>> files) {
        files.forEach((id, list) -> tags.put(id, list.stream().flatMap(f -> f.getAsJsonArray("values").asList().stream())
                .map(v -> getValue(Identifier.parse(v.getAsString()))).filter(Objects::nonNull).toList()));
    }
}
