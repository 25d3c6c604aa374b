// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration();
    private final Path configFile;

    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
    }

    /**
     * Values from the file are merged into the existing map without clearing it, unlike Bukkit,
     * which rebuilds the configuration and attaches the jar's config.yml as defaults.
     */
    public void reloadConfig() throws IOException {
        if (Files.exists(configFile)) {
            config.putAll(new Yaml().load(Files.readString(configFile)));
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            Files.writeString(configFile, new Yaml().dump(config));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
