/*
 * Pairs a file in the plugin's data folder with its YAML contents: callers change getData() in
 * memory and write it to disk with save().
 */
package dev.fennoro.bounty.util;

import dev.fennoro.bounty.main.BountyPlugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class YamlFile {

    private File _file;
    private YamlConfiguration _data;

    public YamlFile(BountyPlugin plugin, String name) {
        this._file = new File(plugin.getDataFolder(), name);
        this._data = YamlConfiguration.loadConfiguration(_file);
    }

    public YamlConfiguration getData() {
        return _data;
    }

    public void save() {
        try {
            _data.save(_file);
        } catch (IOException e) {
            // On a failed write the stack trace is printed and save returns normally.
            e.printStackTrace();
        }
    }
}
