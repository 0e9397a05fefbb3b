// Stand-in for the loader's ModContainer: holds the extensions a mod registers.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ModContainer {
	private final Map<Class<?>, Object> extensions = new HashMap<>();

	public <T> void registerExtensionPoint(Class<T> type, T extension) {
		this.extensions.put(type, extension);
	}

	/** Host side: the extension registered for {@code type}, if any. */
	public <T> Optional<T> getCustomExtension(Class<T> type) {
		return Optional.ofNullable(type.cast(this.extensions.get(type)));
	}
}
