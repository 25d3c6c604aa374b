/*
 * Handles the Pos and Coords commands by broadcasting the calling player's name, world and exact
 * x, y, z as a six-line chat block. The NeedPermsToGetMsg setting, read on every call, picks
 * whether the block reaches only holders of gc.getmsg or every online player.
 */
package de.prividex.quickcoords.main.commands;

import de.prividex.quickcoords.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PosCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks get an error instead, and returning true stops Bukkit from
        // also printing the command's usage text.
        if (!(sender instanceof Player p)) {
            sender.sendMessage("§cOnly players can use this command.");
            return true;
        }

        // Values are concatenated as raw doubles, so a position of 100 prints as 100.0.
        double x = p.getLocation().getX();
        double y = p.getLocation().getY();
        double z = p.getLocation().getZ();
        String world = p.getWorld().getName();

        if (Main.getPlugin().getConfig().getBoolean("NeedPermsToGetMsg")) {
            Bukkit.broadcast("§7<===| §b§lQuick§f§lCoords §7|===>", "gc.getmsg");
            Bukkit.broadcast("§9Player§7: §e" + p.getName(), "gc.getmsg");
            Bukkit.broadcast("§9World§7: §e" + world, "gc.getmsg");
            Bukkit.broadcast("§9X§7: §e" + x, "gc.getmsg");
            Bukkit.broadcast("§9Y§7: §e" + y, "gc.getmsg");
            Bukkit.broadcast("§9Z§7: §e" + z, "gc.getmsg");
        }else {
            Bukkit.broadcastMessage("§7<===| §b§lQuick§f§lCoords §7|===>");
            Bukkit.broadcastMessage("§9Player§7: §e" + p.getName());
            Bukkit.broadcastMessage("§9World§7: §e" + world);
            Bukkit.broadcastMessage("§9X§7: §e" + x);
            Bukkit.broadcastMessage("§9Y§7: §e" + y);
            Bukkit.broadcastMessage("§9Z§7: §e" + z);
        }
        return true;
    }
}
