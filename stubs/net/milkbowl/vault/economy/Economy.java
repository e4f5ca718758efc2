// Stand-in for Vault's Economy and an economy plugin: a balance per player.
package net.milkbowl.vault.economy;

import java.util.HashMap;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Economy {

    private HashMap<String, Double> _balances = new HashMap<>();

    public void depositPlayer(OfflinePlayer player, double amount) {
        // The cast fails for offline players, which Vault accepts.
        String name = ((Player) player).getName();
        System.out.println(name + "'s balance: $" + _balances.merge(name, amount, Double::sum));
    }
}
