// Game stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) implements Comparable<Identifier> {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * Any characters are accepted in this stub; the game throws on invalid ones.
     */
    public static Identifier parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new Identifier("minecraft", id) : new Identifier(id.substring(0, i), id.substring(i + 1));
    }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public String toString() { return namespace + ":" + path; }
    public int compareTo(Identifier o) { return toString().compareTo(o.toString()); }
}
