// Stand-in for Bukkit's ServicesManager: providers by service, the economy among them.
package org.bukkit.plugin;

import java.util.Map;

import net.milkbowl.vault.economy.Economy;

public class ServicesManager {

    /**
     * There is always one Economy here, while Bukkit gives null when none is registered.
     */
    private Map<Class<?>, Object> _providers = Map.of(Economy.class, new Economy());

    public <T> T load(Class<T> service) { return service.cast(_providers.get(service)); }
}
