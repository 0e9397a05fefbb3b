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
	private static final Minecraft MINECRAFT = Minecraft.getInstance();
	private static final ModContainer CONTAINER = new ModContainer();
	/** The mods list, from which the game opens config screens. */
	private static final Screen MOD_LIST = new Screen(Component.literal("Mods")) { };

	public static void main(String[] args) throws IOException {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				run(line);
				System.out.print(describe());
			} catch (RuntimeException e) {
				System.out.println("commands: tick N | key CODE | mouse BUTTON X Y | mods | inventory");
			}
		}
	}

	/** As the loader: construct the mod and let it hand in its key mappings; as the game: a world with a player. */
	public static void start() {
		IEventBus modBus = BusBuilder.builder().build();
		new AlwaysBright(modBus, CONTAINER);
		modBus.post(new RegisterKeyMappingsEvent());
		MINECRAFT.player = new LocalPlayer();
	}

	/** As the game: one line of input. */
	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					MINECRAFT.player.tickEffects();
					NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
				}
			}
			case "key" -> {
				int code = Integer.parseInt(words[1]);
				if (MINECRAFT.screen != null) {
					MINECRAFT.screen.keyPressed(new KeyEvent(code));
				} else {
					KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(code));
				}
			}
			case "mouse" -> {
				int button = Integer.parseInt(words[1]);
				if (MINECRAFT.screen != null) {
					MINECRAFT.screen.mouseClicked(new MouseButtonEvent(Double.parseDouble(words[2]), Double.parseDouble(words[3]), button), false);
				} else {
					KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(button));
				}
			}
			case "mods" -> MINECRAFT.setScreen(CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, MOD_LIST));
			case "inventory" -> MINECRAFT.setScreen(new InventoryScreen());
			default -> throw new IllegalArgumentException(line);
		}
	}

	/** The open screen as it is drawn, the player's night vision, and the gamma and darkness-effect options. */
	public static String describe() {
		StringBuilder out = new StringBuilder();
		if (MINECRAFT.screen == null) {
			out.append("screen: none\n");
		} else {
			out.append("screen: ").append(MINECRAFT.screen.title.getString()).append('\n');
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			MINECRAFT.screen.extractRenderState(graphics, 0, 0, 0.0F);
			graphics.texts.forEach(text -> out.append("  ").append(text).append('\n'));
		}
		MobEffectInstance nightVision = MINECRAFT.player.getEffect(MobEffects.NIGHT_VISION);
		out.append("night vision: ").append(nightVision == null ? "none" : nightVision.getDuration() + " ticks left").append('\n');
		return out.append("gamma: ").append(MINECRAFT.options.gamma().get()).append(", darkness effect: ").append(MINECRAFT.options.darknessEffectScale().get()).append('\n').toString();
	}
}
