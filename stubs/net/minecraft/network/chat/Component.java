// Game stand-in.
package net.minecraft.network.chat;

import net.minecraft.server.packs.resources.*;

public final class Component {
    private String key;

    private Component(String key) { this.key = key; }
    public static Component translatable(String key) { return new Component(key); }
    /**
     * Rereads the en_us files on every call.
     */
    public String getString() {
        return ResourceManager.list("assets", "lang").entrySet().stream().filter(e -> e.getKey().getPath().equals("en_us"))
                .flatMap(e -> e.getValue().stream()).filter(f -> f.has(key)).map(f -> f.get(key).getAsString()).findFirst().orElse(key);
    }
}
