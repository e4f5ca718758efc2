/*
 * Keeps per-player bounty counts and last known names in memory, mirrored into data.yml under
 * Players.<uuid>, and loads them once at construction. A repeating sync task runs checkBounties,
 * which adds bounties to randomly chosen known players once enough wall-clock time has passed
 * since the last round; that time is persisted so the gap survives restarts. Payouts go through
 * claimBounty and clearBounties, which pay via the economy, broadcast, reset the tab-list colour
 * and save the file.
 */
package dev.fennoro.bounty.core;

import dev.fennoro.bounty.main.BountyPlugin;
import dev.fennoro.bounty.main.Config;
import dev.fennoro.bounty.util.YamlFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class BountyHandler {

    private Random _random = new Random();
    private Economy _economy;
    private Config _config;
    private YamlFile _yamlFile;
    private HashMap<UUID, String> _nameLookup = new HashMap<>();
    private HashMap<UUID, Long> _bounties = new HashMap<>();
    private long _lastBounty;

    public BountyHandler(BountyPlugin plugin, Economy economy, Config config) {
        this._economy = economy;
        this._config = config;

        _yamlFile = new YamlFile(plugin, "data.yml");
        // A missing key reads as 0, so the first check after a fresh install adds bounties at
        // once.
        _lastBounty = _yamlFile.getData().getLong("LastBountyTime");
        if (_yamlFile.getData().contains("Players")) {
            for (String uuid : _yamlFile.getData().getConfigurationSection("Players").getKeys(false)) {
                _nameLookup.put(UUID.fromString(uuid), _yamlFile.getData().getString("Players." + uuid + ".Name"));
                _bounties.put(UUID.fromString(uuid), _yamlFile.getData().getLong("Players." + uuid + ".Bounties"));
            }
        }

        // The first run comes after 100 ticks, then every bountyCheckInterval ticks; this only
        // polls, and the real spacing is bountyInterval in milliseconds.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this::checkBounties, 100, _config.bountyCheckInterval);
    }

    public void checkBounties() {
        // If not enough time has passed since the last time bounties were added
        if (System.currentTimeMillis() - _lastBounty < _config.bountyInterval) {
            return;
        }

        // For example, with bountyInterval 3600000, a check 30 minutes after this stamp returns
        // early, and one 60 minutes after it runs a round.
        _lastBounty = System.currentTimeMillis();
        _yamlFile.getData().set("LastBountyTime", _lastBounty);

        for (int i = 1; i <= _config.bountyAmount; i++) {
            List<UUID> potentialOptions = new ArrayList<>(_nameLookup.keySet());
            // No known players to place a bounty on
            if (potentialOptions.isEmpty()) break;
            // Draws with replacement, so one player can receive several of this round's bounties,
            // and offline players are eligible too.
            UUID latestBounty = potentialOptions.get(_random.nextInt(potentialOptions.size()));

            addBounty(latestBounty);

            OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(latestBounty);
            // Only online players can have their list name recoloured now; offline ones get it
            // when they join.
            if (offlinePlayer.isOnline()) {
                Player player = Bukkit.getPlayer(latestBounty);
                setPlayerName(player, true);
            }
        }

        // addBounty only edits the in-memory YAML, so this single save persists the whole round.
        _yamlFile.save();
    }

    public void claimBounty(Player player, Player victim) {
        long bounties = getBounties(victim.getUniqueId());
        if (bounties == 0) return;

        // For example, a reward of 100 and 3 bounties pays 300.
        long value = _config.bountyReward * bounties;

        _economy.depositPlayer(player, value);

        Bukkit.broadcastMessage(_config.primary + player.getName() + _config.secondary + " has claimed $" + _config.primary + value + _config.secondary + " bounty!");

        clearBounties(victim);
    }

    public void setPlayerName(Player player, boolean red) {
        if (red) {
            player.setPlayerListName(ChatColor.RED + player.getDisplayName());
        } else {
            player.setPlayerListName(player.getDisplayName());
        }
    }

    public void storePlayerName(Player player) {
        // Skips the write when the stored name is unchanged, so only first joins and renames touch
        // the file.
        if (player.getName().equals(_nameLookup.get(player.getUniqueId()))) return;

        _nameLookup.put(player.getUniqueId(), player.getName());

        _yamlFile.getData().set("Players." + player.getUniqueId().toString() + ".Name", player.getName());
        _yamlFile.save();
    }

    public void addBounty(UUID uuid) {
        _bounties.put(uuid, getBounties(uuid) + 1);

        Bukkit.broadcastMessage(_config.secondary + "A bounty has been added to " + _config.primary + getName(uuid) + _config.secondary + "!");

        _yamlFile.getData().set("Players." + uuid.toString() + ".Bounties", _bounties.get(uuid));
    }

    public void clearBounties(Player player) {
        _bounties.remove(player.getUniqueId());

        setPlayerName(player, false);

        Bukkit.broadcastMessage(_config.secondary + "All bounties have now been claimed from " + _config.primary + player.getName() + _config.secondary);

        // The entry was just removed, so this stores null, which deletes the Bounties key rather
        // than writing 0.
        _yamlFile.getData().set("Players." + player.getUniqueId().toString() + ".Bounties", _bounties.get(player.getUniqueId()));
        _yamlFile.save();
    }

    public long getBounties(UUID uuid) {
        return _bounties.getOrDefault(uuid, 0L);
    }

    public long getBountiesLookup(String name) {
        for (Map.Entry<UUID, String> entry : _nameLookup.entrySet()) {
            // This is a linear scan, and the first case-insensitive match wins if two IDs share a
            // name.
            if (entry.getValue().equalsIgnoreCase(name)) {
                return getBounties(entry.getKey());
            }
        }
        return 0;
    }

    public String getName(UUID uuid) {
        return _nameLookup.getOrDefault(uuid, "");
    }
}
