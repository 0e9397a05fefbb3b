package com.zenralin.nightvision;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Raw JSON serialization helpers for {@link NightVisionConfig}.
 *
 * <p>Callers (such as {@link NightVisionConfigManager}) are responsible for resolving the config
 * path.
 */
public final class NightVisionConfigIO {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private NightVisionConfigIO() {
	}

	/**
	 * Reads {@code path} and deserializes it into a sanitized {@link NightVisionConfig}. A missing
	 * file, an I/O error, malformed JSON or an empty file results in a fresh default instance.
	 */
	public static NightVisionConfig load(Path path) {
		NightVisionConfig config = new NightVisionConfig();

		if (Files.exists(path)) {
			try (Reader reader = Files.newBufferedReader(path)) {
				// Gson returns null for an empty file, hence the check. It builds the object
				// through the no-arg constructor, so fields missing from the JSON keep their
				// defaults.
				NightVisionConfig loaded = GSON.fromJson(reader, NightVisionConfig.class);

				if (loaded != null) {
					config = loaded;
				}
			} catch (IOException | JsonParseException ignored) {
				// Fall back to defaults if the file cannot be read or parsed.
			}
		}

		// Runs on every path, so callers always get a non-null key and a gamma value within 0..1.
		config.sanitize();
		return config;
	}

	/**
	 * Sanitizes {@code config} and writes it to {@code path}. Any I/O error is swallowed.
	 */
	public static void save(Path path, NightVisionConfig config) {
		// Changes the caller's own instance, not a copy, so the in-memory config matches what gets
		// written.
		config.sanitize();

		try {
			Files.createDirectories(path.getParent());

			try (Writer writer = Files.newBufferedWriter(path)) {
				GSON.toJson(config, writer);
			}
		} catch (IOException ignored) {
			// Best-effort persistence; ignore write failures.
		}
	}
}
