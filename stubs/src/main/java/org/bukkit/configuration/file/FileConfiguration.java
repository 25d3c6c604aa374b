// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {

    private final LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(this::putIfAbsent);
        }
    }

    public boolean getBoolean(String path) {
        // A value that is not a Boolean gives false here, where Bukkit returns the default
        // instead.
        return getOrDefault(path, defaults.get(path)) instanceof Boolean value && value;
    }
}
