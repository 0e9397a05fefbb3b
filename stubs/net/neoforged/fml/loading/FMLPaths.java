// Stand-in for the loader's FMLPaths: folders under the game folder (the working folder, or the system property gameDir).
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR("config");

	private final String folder;

	FMLPaths(String folder) {
		this.folder = folder;
	}

	public Path get() {
		return Path.of(System.getProperty("gameDir", "")).resolve(this.folder);
	}
}
