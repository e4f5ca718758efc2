/*
 * On each player join, records the player's current name so they become a candidate for random
 * bounties. If they already hold bounties, it turns their list name red and broadcasts the count
 * and total reward.
 */
package dev.fennoro.bounty.listeners;

import dev.fennoro.bounty.core.BountyHandler;
import dev.fennoro.bounty.main.Config;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    private Config _config;
    private BountyHandler _bountyHandler;

    public JoinListener(Config config, BountyHandler bountyHandler) {
        this._config = config;
        this._bountyHandler = bountyHandler;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // Storing the name first also makes a first-time player eligible in the next bounty round.
        _bountyHandler.storePlayerName(event.getPlayer());

        long bounties = _bountyHandler.getBounties(event.getPlayer().getUniqueId());
        if (bounties > 0) {
            _bountyHandler.setPlayerName(event.getPlayer(), true);

            // For example, 2 bounties at a reward of 50 gives $100.
            long value = bounties * _config.bountyReward;
            if (bounties > 1) {
                Bukkit.broadcastMessage(_config.primary + event.getPlayer().getName() + _config.secondary + " has " +_config.primary + bounties + _config.secondary + " active bounties worth a total of $" + _config.primary + value + _config.secondary + "!");
            } else {
                Bukkit.broadcastMessage(_config.primary + event.getPlayer().getName() + _config.secondary + " has an active bounty worth $" + _config.primary + value + _config.secondary + "!");
            }
        }
    }
}
