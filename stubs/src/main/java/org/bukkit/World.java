// Stand-in for the Bukkit server API.
package org.bukkit;

public record World(String getName) {
}
