// The example host: plays NeoForge (start, key registration, mods list) and Minecraft (the game loop, input) for the mod.
import com.mojang.blaze3d.platform.InputConstants;
import com.zenralin.nightvision.AlwaysBright;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Reads commands from standard input until its end: tick N, key CODE, mouse BUTTON X Y, mods, inventory.
 */
public final class NightVisionExample {
	public static void main(String[] args) throws IOException {
		// As the loader: construct the mod, then let it hand in its key mappings.
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer();
		new AlwaysBright(modBus, container);
		modBus.post(new RegisterKeyMappingsEvent());

		// As the game: a world with a player, and the mods list that opens config screens.
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player = new LocalPlayer();
		Screen modList = new Screen(Component.literal("Mods")) { };

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
					case "tick" -> {
						for (int i = Integer.parseInt(words[1]); i > 0; i--) {
							minecraft.player.tickEffects();
							NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
						}
					}
					case "key" -> {
						int code = Integer.parseInt(words[1]);
						if (minecraft.screen != null) {
							minecraft.screen.keyPressed(new KeyEvent(code));
						} else {
							KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(code));
						}
					}
					case "mouse" -> {
						int button = Integer.parseInt(words[1]);
						if (minecraft.screen != null) {
							minecraft.screen.mouseClicked(new MouseButtonEvent(Double.parseDouble(words[2]), Double.parseDouble(words[3]), button), false);
						} else {
							KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(button));
						}
					}
					case "mods" -> minecraft.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, modList));
					case "inventory" -> minecraft.setScreen(new InventoryScreen());
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				System.out.println("commands: tick N | key CODE | mouse BUTTON X Y | mods | inventory");
				continue;
			}
			printState(minecraft);
		}
	}

	private static void printState(Minecraft minecraft) {
		if (minecraft.screen == null) {
			System.out.println("screen: none");
		} else {
			System.out.println("screen: " + minecraft.screen.title.getString());
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			minecraft.screen.extractRenderState(graphics, 0, 0, 0.0F);
			graphics.texts.forEach(text -> System.out.println("  " + text));
		}
		MobEffectInstance nightVision = minecraft.player.getEffect(MobEffects.NIGHT_VISION);
		System.out.println("night vision: " + (nightVision == null ? "none" : nightVision.getDuration() + " ticks left"));
		System.out.println("gamma: " + minecraft.options.gamma().get() + ", darkness effect: " + minecraft.options.darknessEffectScale().get());
	}
}
