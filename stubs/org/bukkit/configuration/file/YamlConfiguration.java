// Stand-in for Bukkit's YamlConfiguration, handing on to org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;

public class YamlConfiguration {

    private FileConfiguration _yaml;

    private YamlConfiguration(FileConfiguration yaml) {
        this._yaml = yaml;
    }

    public static YamlConfiguration loadConfiguration(File file) {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(reader));
    }

    public boolean contains(String path) { return _yaml.contains(path); }

    public String getString(String path) { return _yaml.getString(path); }

    public long getLong(String path) { return _yaml.getLong(path); }

    public int getInt(String path) { return _yaml.getInt(path); }

    public void set(String path, Object value) { _yaml.set(path, value); }

    /**
     * Returns the backing library's section type rather than Bukkit's own ConfigurationSection.
     */
    public ConfigurationSection getConfigurationSection(String path) { return _yaml.getConfigurationSection(path); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        _yaml.save(file);
    }
}
