/*
 * Answers the bounty command by looking up a player by name through the shared bounty handler and
 * telling the sender how many bounties that player holds, with wording for zero, one or several,
 * or prints a usage line when no name is given.
 */
package dev.fennoro.bounty.commands;

import dev.fennoro.bounty.core.BountyHandler;
import dev.fennoro.bounty.main.Config;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BountyCommand implements CommandExecutor {

    private Config _config;
    private BountyHandler _bountyHandler;

    public BountyCommand(Config config, BountyHandler bountyHandler) {
        this._config = config;
        this._bountyHandler = bountyHandler;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
        if (args.length > 0) {
            String name = args[0];
            // The name match is case-insensitive, and a name never seen also yields 0, so an
            // unknown player reads as having no bounties.
            long bounties = _bountyHandler.getBountiesLookup(name);
            if (bounties == 0) {
                sender.sendMessage(_config.secondary+"There are no bounties for "+_config.primary+name);
            } else if (bounties == 1) {
                sender.sendMessage(_config.secondary+"There is "+_config.primary+bounties+_config.secondary+" active bounty on "+_config.primary+name+_config.secondary+"!");
            } else {
                sender.sendMessage(_config.secondary + "There are " + _config.primary + bounties + _config.secondary + " active bounties on " + _config.primary + name + _config.secondary + "!");
            }
        } else {
            sender.sendMessage(_config.primary + "/Bounty [Player] " + _config.secondary + "Check bounties on a player");
        }
        // Returning true even for the usage case stops Bukkit from echoing the command's
        // registered usage message.
        return true;
    }
}
