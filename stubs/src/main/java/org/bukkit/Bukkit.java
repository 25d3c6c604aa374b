// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static PluginManager pluginManager;
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static void broadcastMessage(String message) {
        broadcast(message, null);
    }

    /**
     * Only joined players whose permission list contains the string receive the message, while
     * Bukkit's broadcast also reaches the console.
     */
    public static void broadcast(String message, String permission) {
        for (Player player : players.values()) {
            if (permission == null || player.permissions().contains(permission)) {
                player.sendMessage(message);
            }
        }
    }

    public static void start() throws Exception {
        players.clear();
        pluginManager = new PluginManager();
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.reloadConfig();
        plugin.onEnable();
    }

    /**
     * Not Bukkit API: it runs a scripted line, and a sender name that has not joined runs the
     * command as a console that prints to stdout.
     */
    public static boolean run(String line) throws Exception {
        String[] words = line.split(" ");
        if (words[0].equals("join")) {
            double[] at = Arrays.stream(words, 3, 6).mapToDouble(Double::parseDouble).toArray();
            players.put(words[1], new Player(words[1], new World(words[2]), new Location(at[0], at[1], at[2]),
                    Arrays.asList(words).subList(6, words.length), new ArrayList<>()));
        } else if (words[0].equals("die")) {
            pluginManager.callEvent(new PlayerDeathEvent(players.get(words[1])));
        } else {
            String label = words[1].substring(1);
            return plugin.getCommand(label).execute(players.containsKey(words[0]) ? players.get(words[0])
                    : System.out::println, label, Arrays.copyOfRange(words, 2, words.length));
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            run(line);
        }
        plugin.onDisable();
    }
}
