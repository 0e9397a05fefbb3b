// Stand-in for the game's InputConstants: keys by type and code, cached, with their names.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public final class InputConstants {
	public static final int KEY_ESCAPE = 256;
	public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);

	private InputConstants() {
	}

	/** Turns a name from {@link Key#getName()} back into its cached key, or null. */
	public static Key getKey(String name) {
		for (Type type : Type.values()) {
			if (name.startsWith(type.prefix)) {
				String code = name.substring(type.prefix.length());
				try {
					return type.getOrCreate(code.equals("unknown") ? -1 : Integer.parseInt(code));
				} catch (NumberFormatException e) {
					return null;
				}
			}
		}
		return null;
	}

	public enum Type {
		KEYSYM("key.keyboard."),
		MOUSE("key.mouse.");

		private final String prefix;
		private final Map<Integer, Key> keys = new HashMap<>();

		Type(String prefix) {
			this.prefix = prefix;
		}

		public Key getOrCreate(int code) {
			return this.keys.computeIfAbsent(code, c -> new Key(this, c));
		}
	}

	public static final class Key {
		private final Type type;
		private final int value;

		private Key(Type type, int value) {
			this.type = type;
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public String getName() {
			return this.type.prefix + (this.value == -1 ? "unknown" : String.valueOf(this.value));
		}

		/** A printable GLFW key code (32 to 96) is its own character; a mouse button counts from 1. */
		public Component getDisplayName() {
			if (this.type == Type.MOUSE) {
				return Component.literal("Mouse " + (this.value + 1));
			}
			return Component.literal(this.value >= 32 && this.value <= 96 ? String.valueOf((char) this.value) : getName());
		}
	}
}
