// Stand-in for the game's Component: a text by translation key, read from the English lang files.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Component {
	private static final Map<String, Map<String, String>> LANGS = new HashMap<>();

	private final String key;
	private final Object[] args;
	private final boolean literal;

	private Component(String key, Object[] args, boolean literal) {
		this.key = key;
		this.args = args;
		this.literal = literal;
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args, false);
	}

	public static Component empty() {
		return literal("");
	}

	/** Host side: a text shown as it is. */
	public static Component literal(String text) {
		return new Component(text, new Object[0], true);
	}

	/** The key's English text with the args put into its %s; a key with no text reads as itself. */
	public String getString() {
		String[] parts = this.key.split("\\.");
		String text = this.literal || parts.length < 2 ? null : lang(parts[1]).get(this.key);
		if (text == null) {
			return this.key;
		}
		Object[] strings = new Object[this.args.length];
		for (int i = 0; i < this.args.length; i++) {
			strings[i] = this.args[i] instanceof Component component ? component.getString() : String.valueOf(this.args[i]);
		}
		return String.format(text, strings);
	}

	private static Map<String, String> lang(String namespace) {
		return LANGS.computeIfAbsent(namespace, ns -> {
			InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
			if (in == null) {
				return Map.of();
			}
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the lang file of " + ns, e);
			}
		});
	}
}
