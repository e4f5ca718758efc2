/*
 * On enable it copies the default config if none exists, reads it into one Config, loads the
 * economy service and shares one BountyHandler among the bounty command and the join and death
 * listeners.
 */
package dev.fennoro.bounty.main;

import dev.fennoro.bounty.commands.BountyCommand;
import dev.fennoro.bounty.core.BountyHandler;
import dev.fennoro.bounty.listeners.DeathListener;
import dev.fennoro.bounty.listeners.JoinListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BountyPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        // Has to come before new Config, which reads config.yml from the data folder.
        saveDefaultConfig();
        Config config = new Config(this);
        Economy economy = Bukkit.getServicesManager().load(Economy.class);
        BountyHandler bountyHandler = new BountyHandler(this, economy, config);

        getCommand("bounty").setExecutor(new BountyCommand(config, bountyHandler));
        Bukkit.getPluginManager().registerEvents(new JoinListener(config, bountyHandler), this);
        Bukkit.getPluginManager().registerEvents(new DeathListener(bountyHandler), this);
    }
}
