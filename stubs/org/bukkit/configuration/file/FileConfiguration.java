// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.net.URL;
import org.spongepowered.configurate.*;
import org.spongepowered.configurate.yaml.*;

public class FileConfiguration {
	private final YamlConfigurationLoader loader;
	private final ConfigurationNode values, defaults;

	public FileConfiguration(File file, URL defaults) throws ConfigurateException {
		loader = YamlConfigurationLoader.builder().file(file).nodeStyle(NodeStyle.BLOCK).build();
		values = loader.load();
		this.defaults = YamlConfigurationLoader.builder().url(defaults).build().load();
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) values.mergeFrom(defaults);
	}

	/**
	 * A missing key gives null here unless copyDefaults(true) ran, whereas Bukkit falls back to
	 * the default value.
	 */
	public String getString(String path) { return values.node((Object[]) path.split("\\.")).getString(); }

	public void save() {
		try {
			loader.save(values);
		} catch (ConfigurateException e) {
			throw new RuntimeException(e);
		}
	}
}
