// Loader stand-in.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

public class FMLCommonSetupEvent extends Event implements ModLoader.IModBusEvent {}
