/*
 * Bukkit plugin entry point: on enable it stores itself in a static field, adds two boolean
 * defaults to config.yml, binds the Pos and Coords commands to separate PosCommand instances and
 * registers the death listener. The other classes read settings through getPlugin().getConfig(),
 * so onEnable must run before any command or death event is handled.
 */
package de.prividex.quickcoords.main;

import de.prividex.quickcoords.main.commands.PosCommand;
import de.prividex.quickcoords.main.listenener.OnPlayerDeath;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    FileConfiguration config = getConfig();

    private static Main plugin;

    @Override
    public void onEnable() {

        // Set first so getPlugin() is non-null for the executors and listener registered below.
        plugin = this;

        config.addDefault("ShowOnDeathPlayerCoords", true);
        config.addDefault("NeedPermsToGetMsg", false);
        config.options().copyDefaults(true);
        saveConfig();

        Objects.requireNonNull(this.getCommand("Pos")).setExecutor(new PosCommand());
        Objects.requireNonNull(this.getCommand("Coords")).setExecutor(new PosCommand());

        Bukkit.getPluginManager().registerEvents(new OnPlayerDeath(), this);

        System.out.println("[QC] Loaded.");


    }
    @Override
    public void onDisable() {

        System.out.println("[QC] Unloaded.");

    }


    public static Main getPlugin() {
        return plugin;
    }
}
