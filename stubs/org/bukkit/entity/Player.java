// Stand-in for Bukkit's Player: an online player; list name and messages go to the console.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {

    private String _name;
    public Player _killer;

    public Player(String name) {
        this._name = name;
    }

    /**
     * Derived from the name alone here; Bukkit players carry their account's id.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(_name.getBytes()); }

    public String getName() { return _name; }

    public String getDisplayName() { return _name; }

    public Player getKiller() { return _killer; }

    public boolean isOnline() { return true; }

    public void setPlayerListName(String name) { System.out.println(_name + " is listed as " + name.replace('\u00a7', '&')); }

    public void sendMessage(String message) { Bukkit.print("[to " + _name + "] " + message); }
}
