/*
 * Drives the QuickCoords plugin end to end through the stub server and checks what players
 * receive. Each test calls aliceGets, which writes a config file, restarts the server so the
 * plugin loads that config, and joins two players. It then runs scripted commands or deaths and
 * returns the messages the permissionless player Alice received. The checks cover defaults written
 * on enable, coordinate broadcasts, and filtering by permission and by the death setting.
 */
package de.prividex.quickcoords.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Test;

public class MainTest {

    /**
     * Must match the plugins/<name>/config.yml path the plugin reads its config from and saves it
     * to.
     */
    private static final Path CONFIG = Path.of("plugins/QuickCoords/config.yml");
    /**
     * Expected tail of a six-message broadcast about Bob as rendered by List.toString; each test
     * prepends the header line it expects.
     */
    private static final String BOB = ", §9Player§7: §eBob, §9World§7: §eend, §9X§7: §e1.0, §9Y§7: §e2.0, §9Z§7: §e-3.5]";

    @After
    public void removeConfig() throws Exception {
        // Every test creates this file through aliceGets, and deleting it stops settings leaking
        // into the next test; Files.delete throws if the file is absent.
        Files.delete(CONFIG);
    }

    private static List<String> aliceGets(String config, String... lines) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        // start clears all players, so the joins must follow it and each call begins with a fresh
        // pair.
        Bukkit.start();
        Bukkit.run("join Alice world 0 0 0");
        // Bob stands at 1, 2, -3.5 in world end and alone holds gc.getmsg.
        Bukkit.run("join Bob end 1 2 -3.5 gc.getmsg");
        for (String line : lines) {
            assertTrue(line, Bukkit.run(line));
        }
        return Bukkit.getPlayer("Alice").messages();
    }

    @Test
    public void enableWritesDefaultsAndKeepsOwnersValue() throws Exception {
        aliceGets("ShowOnDeathPlayerCoords: false");
        assertEquals("{ShowOnDeathPlayerCoords: false, NeedPermsToGetMsg: false}\n", Files.readString(CONFIG));
    }

    @Test
    public void posAndCoordsBroadcastToEveryoneOrPermissionHolders() throws Exception {
        List<String> messages = aliceGets("{}", "Bob /pos", "console /pos", "Bob /coords");
        // Messages 6 to 11 are the second block Alice saw: a header, then Player, World, X, Y and
        // Z lines for Bob.
        assertEquals("[§7<===| §b§lQuick§f§lCoords §7|===>" + BOB, messages.subList(6, 12).toString());
        assertEquals(messages.subList(0, 6), messages.subList(6, 12));
        // With permissions required, Alice gets nothing, while Bob, who holds gc.getmsg, receives
        // the six lines himself.
        assertEquals(List.of(), aliceGets("NeedPermsToGetMsg: true", "Bob /pos"));
        assertEquals(messages.subList(0, 6), Bukkit.getPlayer("Bob").messages());
    }

    @Test
    public void deathBroadcastsCoordinatesWhileShown() throws Exception {
        String death = "[§7<===| §b§lQuick§f§lCoords §7| §cPlayerDeath §7|===>" + BOB;
        assertEquals(death, aliceGets("{}", "die Bob").toString());
        assertEquals(List.of(), aliceGets("NeedPermsToGetMsg: true", "die Bob"));
        assertEquals(death, Bukkit.getPlayer("Bob").messages().toString());
        // With death display off, nothing reaches Alice even though permissions are not required.
        assertEquals(List.of(), aliceGets("ShowOnDeathPlayerCoords: false", "die Bob"));
    }
}
