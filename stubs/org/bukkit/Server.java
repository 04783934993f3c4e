// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private Listener listener;

	public Server getPluginManager() { return this; }

	/**
	 * Bukkit keeps every registered listener; this keeps only the last one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

	public static void main(String[] args) throws Exception {
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", description.getProperty("name")));
		plugin.onEnable();
		for (String arg : args) {
			List<String> parts = Arrays.asList(arg.split("[=,]"));
			Player player = new Player(parts.get(0), parts.subList(1, parts.size()));
			server.fire(new PlayerJoinEvent(player));
			server.fire(new PlayerQuitEvent(player));
		}
		plugin.onDisable();
	}

	private void fire(PlayerEvent event) throws Exception {
		// Bukkit also finds non-public handlers and orders them by priority; here only public ones
		// run, in no set order.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(listener, event);
		if (event.getMessage() != null) Bukkit.broadcastMessage(event.getMessage());
	}
}
