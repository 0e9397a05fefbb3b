/*
 * Client-only mod entry point: on construction it registers a settings screen with the mod
 * container, then hands the mod event bus to NightVisionClient for further setup.
 */
package com.zenralin.nightvision;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = AlwaysBright.MODID, dist = Dist.CLIENT)
public final class AlwaysBright {

    public static final String MODID = "alwaysbright";

    public AlwaysBright(IEventBus modEventBus, ModContainer container) {
        // The lambda runs each time the screen is opened, so it reads whatever config get() holds
        // at that moment.
        IConfigScreenFactory configScreenFactory = (modContainer, parent) -> new NightVisionConfigScreen(
            parent,
            NightVisionConfigManager.get().copy()
        );
        container.registerExtensionPoint(IConfigScreenFactory.class, configScreenFactory);
        NightVisionClient.init(modEventBus);
    }

}
