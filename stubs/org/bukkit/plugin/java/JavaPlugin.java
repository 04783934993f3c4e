// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) throws Exception {
		this.server = server;
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResource("/config.yml"));
	}

	public Server getServer() { return server; }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() { config.save(); }

	/**
	 * Bukkit gives empty defaults for both; here subclasses must implement them.
	 */
	public abstract void onEnable();

	public abstract void onDisable();
}
