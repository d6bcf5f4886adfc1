// Game stand-in: reads the JSON data and assets on the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public final class ResourceManager {
    /**
     * Unlike the game's manager, a static call rescanning the classpath and parsing every matching
     * file, grouped by id.
     */
    public static Map<Identifier, List<JsonObject>> list(String root, String dir) {
        Map<Identifier, List<JsonObject>> out = new TreeMap<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(root))) {
                Path base = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path f : files.toList()) {
                        Matcher m = Pattern.compile("([^/]+)/" + dir + "/(.+)\\.json").matcher(base.relativize(f).toString().replace('\\', '/'));
                        if (m.matches())
                            out.computeIfAbsent(Identifier.fromNamespaceAndPath(m.group(1), m.group(2)), k -> new ArrayList<>())
                                    .add(JsonParser.parseString(Files.readString(f)).getAsJsonObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
