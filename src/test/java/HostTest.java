import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod as its host does, through the example, with the game folder in a temporary folder.
 * The mod keeps static state for the JVM's life, so each test class runs in a JVM of its own (see pom.xml).
 */
abstract class HostTest {
	@TempDir
	static Path gameDir;

	static Path configFile() {
		return gameDir.resolve("config/alwaysbright.json");
	}

	/** Writes {@code json} as the config file, unless it is null, then starts the mod. */
	static void start(String json) throws IOException {
		System.setProperty("gameDir", gameDir.toString());
		if (json != null) {
			Files.createDirectories(configFile().getParent());
			Files.writeString(configFile(), json);
		}
		NightVisionExample.start();
	}

	/** Runs each line as the example's input, then returns what the example shows. */
	static String run(String... lines) {
		for (String line : lines) {
			NightVisionExample.run(line);
		}
		return NightVisionExample.describe();
	}
}
