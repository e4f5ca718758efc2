// Stand-in for Bukkit's JavaPlugin: data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    public File _dataFolder;
    public HashMap<String, Command> _commands = new HashMap<>();

    public void onEnable() {}

    public File getDataFolder() { return _dataFolder; }

    public void saveDefaultConfig() {
        File file = new File(_dataFolder, "config.yml");
        if (file.exists()) return;
        try {
            _dataFolder.mkdirs();
            Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file anew on each call; Bukkit caches it until reloadConfig.
     */
    public YamlConfiguration getConfig() { return YamlConfiguration.loadConfiguration(new File(_dataFolder, "config.yml")); }

    public Command getCommand(String name) { return _commands.get(name); }
}
