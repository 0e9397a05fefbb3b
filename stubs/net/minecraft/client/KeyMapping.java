// Stand-in for the game's KeyMapping: a named binding that counts the presses of its key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private static final Map<InputConstants.Key, List<KeyMapping>> BY_KEY = new HashMap<>();

	private InputConstants.Key key;
	private int clickCount;

	public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
		this.key = type.getOrCreate(code);
	}

	public void setKey(InputConstants.Key key) {
		this.key = key;
	}

	public String saveString() {
		return this.key.getName();
	}

	public boolean consumeClick() {
		if (this.clickCount == 0) {
			return false;
		}
		this.clickCount--;
		return true;
	}

	public static void resetMapping() {
		BY_KEY.clear();
		for (KeyMapping mapping : REGISTERED) {
			BY_KEY.computeIfAbsent(mapping.key, k -> new ArrayList<>()).add(mapping);
		}
	}

	/** Host side: what the loader does for a mapping handed to it. */
	public static void register(KeyMapping mapping) {
		REGISTERED.add(mapping);
		resetMapping();
	}

	/** Host side: one press of {@code key}, delivered to the mappings bound to it. */
	public static void click(InputConstants.Key key) {
		for (KeyMapping mapping : BY_KEY.getOrDefault(key, List.of())) {
			mapping.clickCount++;
		}
	}

	public enum Category {
		MISC
	}
}
