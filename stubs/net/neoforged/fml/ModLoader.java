// Loader and game stand-in: the start.
package net.neoforged.fml;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.server.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build(), GAME_BUS = BusBuilder.builder().build();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    private static boolean loaded;

    public interface IModBusEvent {}
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(f).toString().replace(File.separatorChar, '.');
                Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
                if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class).newInstance(MOD_BUS);
                // Ignores the annotation's dist list, which the loader uses to skip subscribers
                // meant for the other side.
                if (c.isAnnotationPresent(EventBusSubscriber.class))
                    (Arrays.stream(c.getMethods()).map(Method::getParameterTypes).anyMatch(p -> p.length == 1 && IModBusEvent.class.isAssignableFrom(p[0]))
                            ? MOD_BUS : GAME_BUS).register(c);
            }
        }
        MOD_BUS.post(new DeferredRegister.RegisterEvent());
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(RENDERERS);
    }
    public static void main(String[] args) throws Exception {
        load();
        MinecraftServer server = new MinecraftServer();
        GAME_BUS.post(new ServerStartedEvent(server));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = ""; server.isRunning() && line != null && !line.equals("stop"); line = in.readLine()) {}
    }
}
