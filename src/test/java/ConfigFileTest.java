/*
 * Checks NightVisionConfigIO directly on files in a temporary folder. Configs are compared through
 * their Gson JSON, so every field counts. Unreadable files fall back to defaults, and out-of-range
 * or null values are mended both when they are read and when they are written.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.zenralin.nightvision.NightVisionConfig;
import com.zenralin.nightvision.NightVisionConfigIO;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFileTest {
	@TempDir
	Path dir;

	@Test
	void missingEmptyOrMalformedFileGivesDefaults() throws IOException {
		Path file = this.dir.resolve("alwaysbright.json");
		String defaults = new Gson().toJson(new NightVisionConfig());
		assertEquals(defaults, new Gson().toJson(NightVisionConfigIO.load(file)));
		Files.writeString(file, "");
		assertEquals(defaults, new Gson().toJson(NightVisionConfigIO.load(file)));
		// A truncated JSON object must also give defaults and not end the test with an exception.
		Files.writeString(file, "{\"enabled\": false,");
		assertEquals(defaults, new Gson().toJson(NightVisionConfigIO.load(file)));
	}

	@Test
	void nullKeyAndGammaOutOfRangeAreMendedOnLoadAndSave() throws IOException {
		Path file = this.dir.resolve("alwaysbright.json");
		// Fields absent from the file keep their defaults, the null toggleKey becomes an empty
		// string, and 1.4 is clamped to 1.0.
		Files.writeString(file, "{\"toggleKey\": null, \"gammaValue\": 1.4}");
		NightVisionConfig loaded = NightVisionConfigIO.load(file);
		assertEquals("", loaded.toggleKey);
		assertEquals(1.0D, loaded.gammaValue);

		loaded.toggleKey = null;
		loaded.gammaValue = -0.2D;
		// The folder "new" does not exist yet, so save has to create it.
		Path newFolder = this.dir.resolve("new/alwaysbright.json");
		NightVisionConfigIO.save(newFolder, loaded);
		String saved = Files.readString(newFolder);
		// -0.2 is saved as 0.0, the low end of the range.
		assertTrue(saved.contains("\"toggleKey\": \"\"") && saved.contains("\"gammaValue\": 0.0"));
	}
}
