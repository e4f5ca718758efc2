// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {

    private Player _player;

    /**
     * Takes only the player; Bukkit's also takes the join message.
     */
    public PlayerJoinEvent(Player player) {
        this._player = player;
    }

    public Player getPlayer() { return _player; }
}
