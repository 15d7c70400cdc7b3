// Stand-in for Pixelmon's main class.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.eventbus.EventBus;

import org.apache.logging.log4j.*;

public class Pixelmon {
    public static final EventBus EVENT_BUS = new EventBus();
    public static final Logger LOGGER = LogManager.getLogger("Pixelmon");
}
