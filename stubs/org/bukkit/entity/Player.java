// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

public record Player(String name, List<String> permissions) {
	public String getName() { return name; }

	/**
	 * Unlike Bukkit, only the listed names count, with no operator or default permissions.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
