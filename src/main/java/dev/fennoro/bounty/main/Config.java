/*
 * Snapshot of config.yml taken when constructed: two strings whose '&' codes become section-sign
 * colour codes, and the bounty timing, count and reward numbers.
 */
package dev.fennoro.bounty.main;

import org.bukkit.ChatColor;

public class Config {

    public String primary;
    public String secondary;
    public long bountyCheckInterval;
    public long bountyInterval;
    public int bountyAmount;
    public long bountyReward;

    public Config(BountyPlugin plugin) {
        var config = plugin.getConfig();
        this.primary = ChatColor.translateAlternateColorCodes('&', config.getString("Primary"));
        this.secondary = ChatColor.translateAlternateColorCodes('&', config.getString("Secondary"));
        // A missing key reads as 0, as BountyInterval does in the command test's config.
        this.bountyCheckInterval = config.getLong("BountyCheckInterval");
        this.bountyInterval = config.getLong("BountyInterval");
        this.bountyAmount = config.getInt("BountyAmount");
        this.bountyReward = config.getLong("BountyReward");
    }
}
