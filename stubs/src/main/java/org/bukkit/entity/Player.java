// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getName, World getWorld, Location getLocation, List<String> permissions,
        List<String> messages) implements CommandSender {

    /**
     * Unlike Bukkit, each message is also recorded and printed to stdout.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + getName + "] " + message);
    }
}
