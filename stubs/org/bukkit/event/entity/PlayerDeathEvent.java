// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {

    private Player _entity;

    /**
     * Takes only the victim; Bukkit's constructor also takes drops and experience.
     */
    public PlayerDeathEvent(Player entity) {
        this._entity = entity;
    }

    public Player getEntity() { return _entity; }
}
