// Stand-in for the Bukkit server: its API, and a host that enables the plugin and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

    private static BukkitScheduler _scheduler;
    private static PluginManager _pluginManager;
    private static ServicesManager _servicesManager;
    private static HashMap<UUID, Player> _players;
    private static JavaPlugin _plugin;

    public static BukkitScheduler getScheduler() { return _scheduler; }

    public static PluginManager getPluginManager() { return _pluginManager; }

    public static ServicesManager getServicesManager() { return _servicesManager; }

    /**
     * Joined players are never removed, so isOnline stays true until the next start, while Bukkit
     * turns it false once the player quits.
     */
    public static OfflinePlayer getOfflinePlayer(UUID uuid) { return () -> _players.containsKey(uuid); }

    public static Player getPlayer(UUID uuid) { return _players.get(uuid); }

    /**
     * Prints only to the console, with colour codes stripped, and returns nothing; Bukkit also
     * messages every online player and returns their count.
     */
    public static void broadcastMessage(String message) { print(message); }

    public static void print(String line) { System.out.println(line.replaceAll("\u00a7.", "")); }

    public static void start(File serverFolder) throws Exception {
        _scheduler = new BukkitScheduler();
        _pluginManager = new PluginManager();
        _servicesManager = new ServicesManager();
        _players = new HashMap<>();

        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        _plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        _plugin._dataFolder = new File(serverFolder, "plugins/" + description.getString("name"));
        description.getConfigurationSection("commands").getKeys(false).forEach(name -> _plugin._commands.put(name, new Command()));
        _plugin.onEnable();
    }

    public static void run(String line) throws Exception {
        String[] words = line.split(" ");
        if (words[0].equals("join")) {
            Player player = new Player(words[1]);
            _players.put(player.getUniqueId(), player);
            _pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("tick")) {
            _scheduler.tick(Integer.parseInt(words[1]));
        } else if (words[0].equals("kill")) {
            Player victim = player(words[2]);
            victim._killer = player(words[1]);
            _pluginManager.callEvent(new PlayerDeathEvent(victim));
        } else {
            String label = words[1].substring(1);
            Command command = _plugin.getCommand(label);
            command._executor.onCommand(player(words[0]), command, label, Arrays.copyOfRange(words, 2, words.length));
        }
    }

    private static Player player(String name) { return _players.get(new Player(name).getUniqueId()); }

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "."));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null && !line.equals("stop"); line = console.readLine()) {
            run(line);
        }
    }
}
