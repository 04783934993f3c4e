/*
 * Replaces the server's default join and quit messages with broadcasts whose text comes from the
 * plugin config. On enable the class registers itself as listener and writes config defaults to
 * disk. Each handler clears the default message, reads one config key, substitutes %player%,
 * translates & colour codes and broadcasts the result. Admin and Donator handlers fire only for
 * permission holders, so one player can trigger several broadcasts per event.
 */
package at.Obnelia.CustomJoinMessages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomJoinMessages extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		// The plugin is both listener and owner, so this one call registers all six handlers
		// below.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[CustomJoinMessages] Plugin enabled");
		loadConfig();
	}

	@Override
	public void onDisable() {
		System.out.println("[CustomJoinMessages] Plugin disabled");
	}

	public void loadConfig() {
		// Missing keys are filled from the defaults, then the merged config is written to the
		// plugin's config file.
		getConfig().options().copyDefaults(true);
        saveConfig();
	}
	
	@EventHandler
	public void onJoinAdmin(PlayerJoinEvent e) {
	    final Player p = e.getPlayer();
	    // Every join handler clears the default message, so it stays suppressed whichever handler
	    // runs first.
	    e.setJoinMessage(null);
	    if(p.hasPermission("CustomJoinMessages.join.Admin")) {
	    	String AdminJoin = getConfig().getString("Config.AdminJoin");
	    	AdminJoin = AdminJoin.replace("%player%", p.getName());
	    	// For player Steve, "&c%player% joined" becomes "&cSteve joined", then &c is turned
	    	// into a colour code before broadcasting.
	    	Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', AdminJoin));
	    }
	}
	
	@EventHandler
	public void onLeaveAdmin(PlayerQuitEvent e) {
	    final Player p = e.getPlayer();
	    // Quit handlers clear the default quit message the same way.
	    e.setQuitMessage(null);
	    if(p.hasPermission("CustomJoinMessages.join.Admin")) {
	    	String AdminLeave = getConfig().getString("Config.AdminLeave");
	    	AdminLeave = AdminLeave.replace("%player%", p.getName());
	    	Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', AdminLeave));
	    }
	}

	@EventHandler
	public void onJoinDonator(PlayerJoinEvent e) {
	    final Player p = e.getPlayer();
	    e.setJoinMessage(null);
	    if(p.hasPermission("CustomJoinMessages.join.Donator")) {
	    	String DonatorJoin = getConfig().getString("Config.DonatorJoin");
	    	DonatorJoin = DonatorJoin.replace("%player%", p.getName());
	    	Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', DonatorJoin));
	    }
	}
	
	@EventHandler
	public void onLeaveDonator(PlayerQuitEvent e) {
	    final Player p = e.getPlayer();
	    e.setQuitMessage(null);
	    if(p.hasPermission("CustomJoinMessages.join.Donator")) {
	    	String DonatorLeave = getConfig().getString("Config.DonatorLeave");
	    	DonatorLeave = DonatorLeave.replace("%player%", p.getName());
	    	Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', DonatorLeave));
	    }
	}
	
	@EventHandler
	public void onJoinPlayer(final PlayerJoinEvent e) {
	    final Player p = e.getPlayer();
	    e.setJoinMessage(null);
    	// There is no permission check here, so Admin and Donator players also get this general
    	// message.
    	String PlayerJoin = getConfig().getString("Config.PlayerJoin");
    	PlayerJoin = PlayerJoin.replace("%player%", p.getName());
    	Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', PlayerJoin));
	}
	
	@EventHandler
	public void onLeavePlayer(PlayerQuitEvent e) {
	    final Player p = e.getPlayer();
	    e.setQuitMessage(null);
	    String PlayerLeave = getConfig().getString("Config.PlayerLeave");
	    PlayerLeave = PlayerLeave.replace("%player%", p.getName());
	    Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', PlayerLeave));
	}
}
