// Stand-in for the Bukkit server API.
package org.bukkit;

/**
 * Unlike Bukkit's Location, holds no world.
 */
public record Location(double getX, double getY, double getZ) {
}
