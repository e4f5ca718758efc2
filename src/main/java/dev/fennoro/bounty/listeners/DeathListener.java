/*
 * Turns a player's death into a bounty claim: when another player made the kill, the shared
 * BountyHandler gets the killer and the victim, and any other death is ignored.
 */
package dev.fennoro.bounty.listeners;

import dev.fennoro.bounty.core.BountyHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    private BountyHandler _bountyHandler;

    public DeathListener(BountyHandler bountyHandler) {
        this._bountyHandler = bountyHandler;
    }

    /**
     * Found by its annotation once onEnable registers this listener.
     */
    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player killer = event.getEntity().getKiller();
        // None for a fall or a mob.
        if (killer != null) {
            _bountyHandler.claimBounty(killer, event.getEntity());
        }
    }
}
