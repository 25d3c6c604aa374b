/*
 * Announces where a player died: on each PlayerDeathEvent, if ShowOnDeathPlayerCoords is true, it
 * broadcasts the dead player's name, world and x, y, z in the same six-line layout as the position
 * command, under a PlayerDeath header. Configuration is fetched per event through the plugin's
 * static accessor, so changes to the loaded config apply on the next death.
 */
package de.prividex.quickcoords.main.listenener;

import de.prividex.quickcoords.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class OnPlayerDeath implements Listener  {

    @EventHandler
    public void handleDeath(PlayerDeathEvent e) {
        FileConfiguration config = Main.getPlugin().getConfig();

        if (config.getBoolean("ShowOnDeathPlayerCoords")) {
            // The location is read while the event runs, before respawn, so it gives the death
            // spot.
            Player p = e.getEntity();

            double x = p.getLocation().getX();
            double y = p.getLocation().getY();
            double z = p.getLocation().getZ();
            String world = p.getWorld().getName();

            // Same switch as the command: true limits delivery to gc.getmsg holders, false reaches
            // everyone.
            if (config.getBoolean("NeedPermsToGetMsg")) {
                Bukkit.broadcast("§7<===| §b§lQuick§f§lCoords §7| §cPlayerDeath §7|===>", "gc.getmsg");
                Bukkit.broadcast("§9Player§7: §e" + p.getName(), "gc.getmsg");
                Bukkit.broadcast("§9World§7: §e" + world, "gc.getmsg");
                Bukkit.broadcast("§9X§7: §e" + x, "gc.getmsg");
                Bukkit.broadcast("§9Y§7: §e" + y, "gc.getmsg");
                Bukkit.broadcast("§9Z§7: §e" + z, "gc.getmsg");
            }else {
                Bukkit.broadcastMessage("§7<===| §b§lQuick§f§lCoords §7| §cPlayerDeath §7|===>");
                Bukkit.broadcastMessage("§9Player§7: §e" + p.getName());
                Bukkit.broadcastMessage("§9World§7: §e" + world);
                Bukkit.broadcastMessage("§9X§7: §e" + x);
                Bukkit.broadcastMessage("§9Y§7: §e" + y);
                Bukkit.broadcastMessage("§9Z§7: §e" + z);
            }
        }


    }

}
