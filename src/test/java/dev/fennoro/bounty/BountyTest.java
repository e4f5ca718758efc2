/*
 * Runs the plugin end to end on the stub server: each test starts it on a temporary folder, feeds
 * console lines (join, tick, kill, commands) and compares everything printed, and starting again
 * on the same folder shows that bounties survive a restart.
 */
package dev.fennoro.bounty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BountyTest {

    @Rule
    public TemporaryFolder _folder = new TemporaryFolder();

    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        for (String line : lines) Bukkit.run(line);
        return out.toString();
    }

    @Test
    public void command() throws Exception {
        File config = _folder.newFolder("plugins", "Bounty");
        // Empty Primary and Secondary leave the expected messages without colour codes, and
        // BountyReward 5 with two bounties gives the $10 below.
        Files.writeString(new File(config, "config.yml").toPath(), "Primary: ''\nSecondary: ''\nBountyCheckInterval: 1\nBountyAmount: 2\nBountyReward: 5\n");
        Bukkit.start(_folder.getRoot());
        assertEquals("[to Al] /Bounty [Player] Check bounties on a player\n[to Al] There are no bounties for Bob\n", run("join Al", "Al /bounty", "Al /bounty Bob"));
        run("tick 100");
        // The command's upper-case AL still finds Al's two bounties, and Al's join lists him in
        // red and totals 2 × 5 = $10.
        assertEquals("[to Al] There are 2 active bounties on AL!\nAl is listed as &cAl\nAl has 2 active bounties worth a total of $10!\n", run("Al /bounty AL", "join Al"));
    }

    @Test
    public void roundThenRestart() throws Exception {
        Bukkit.start(_folder.getRoot());
        assertEquals("", run("join Al", "tick 99"));
        // With the default config the bounty lands on the hundredth tick, not the ninety-ninth.
        assertEquals("A bounty has been added to Al!\nAl is listed as &cAl\n", run("tick 1"));
        Bukkit.start(_folder.getRoot());
        // The bounty from before the restart is still reported, and 1300 more ticks print nothing.
        assertEquals("[to Bob] There is 1 active bounty on Al!\nAl is listed as &cAl\nAl has an active bounty worth $100!\n", run("join Bob", "Bob /bounty Al", "join Al", "tick 1300"));
    }

    @Test
    public void kill() throws Exception {
        Bukkit.start(_folder.getRoot());
        run("join Bob", "tick 100", "join Al");
        assertEquals("Al's balance: $100.0\nAl has claimed $100 bounty!\nBob is listed as Bob\nAll bounties have now been claimed from Bob\n[to Al] There are no bounties for Bob\n", run("kill Al Bob", "Al /bounty Bob"));
        assertEquals("", run("kill Bob Al"));
        // Claiming every bounty removes the Bounties key from the saved file.
        assertFalse(Files.readString(new File(_folder.getRoot(), "plugins/Bounty/data.yml").toPath()).contains("Bounties"));
    }
}
