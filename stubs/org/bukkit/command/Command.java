// Stand-in for Bukkit's Command: a plugin.yml command and its executor.
package org.bukkit.command;

public class Command {

    public CommandExecutor _executor;

    public void setExecutor(CommandExecutor executor) { this._executor = executor; }
}
