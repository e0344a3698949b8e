/*
 * Runs the stub server's main loop on scripted player lines and checks what it prints for the
 * spawn commands and spawn signs. Every run first makes O an operator standing at 10.2 64 -3.7,
 * yaw 90, pitch 10. The TemporaryFolder rule gives each test one data folder shared by all its
 * runs.
 */
package me.Peltaria.spawn;

import static org.junit.Assert.*;
import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class mainTest {
    @Rule public TemporaryFolder plugins = new TemporaryFolder();
    static final String SPAWN = " is at world 10.5 64.5 -3.5 90.0 10.0\n";

    String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // O's opening lines come before the test's own lines, so each test's first /setspawn takes
        // O's fractional position.
        System.setIn(new ByteArrayInputStream(("O op\nO at 10.2 64 -3.7 90 10\n" + lines).getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {plugins.getRoot().getPath()});
        return out.toString();
    }

    @Test public void setSpawn() throws Exception {
        String out = run("O /setspawn\nN at 1 2 3 4 5\nN /setspawn\nA /spawn x\nA /spawn\n");
        assertTrue(out, out.contains("[O] §aNew spawn location set") && out.contains("[N] §4§l[✖] You don't"));
        // O at 10.2 64 -3.7 floors to block 10 64 -4, where new player A appears. /spawn then
        // sends A to the block centre 10.5 64.5 -3.5 with yaw 90 and pitch 10. Because the output
        // ends with these two lines, "/spawn x" must print nothing.
        assertTrue(out, out.endsWith("\nA is at world 10.0 64.0 -4.0 0.0 0.0\nA" + SPAWN));
        // A second run in the same folder expects the spawn set by the first run to still hold.
        assertTrue(run("B /spawn\n").endsWith("B" + SPAWN));
    }

    @Test public void spawnSign() throws Exception {
        String out = run("O /setspawn\nN sign [spawn]\nO sign [spawn]\nN click\nO click\n");
        // N, who is not an operator, leaves its sign lines plain, while O's sign gets formatted.
        // Each new sign replaces the last one, so both clicks hit O's sign and teleport their
        // player to spawn.
        assertTrue(out, out.endsWith("Sign: [spawn]|||\nSign: §6§l•••••••••••|§bSpawn|§9◄ Teleport ►|§6§l•••••••••••\nN" + SPAWN + "O" + SPAWN));
    }
}
