/*
 * Runs the RallaVel plugin on the stub server and checks what it prints. start writes an optional
 * drops.yml and enables the plugin loaded from the classes folder. breakBlock fires one
 * BlockBreakEvent and returns only the output that event caused. Main's static drops and
 * actionbar, the file and System.out all outlive a test, so setUp resets them, and tearDown
 * restores the console and disables the plugins, which also clears the stub manager's listeners.
 */
package de.RallaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import de.RallaVel.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RallaVelTest {
    /**
     * One drop entry: three diamonds, weight 1, and a message the tests expect to be shown as
     * §aFound it.
     */
    private static final String DIAMOND = "item:(diamond 3),chance:(1),message:(&aFound_ it)";
    private final PluginManager pluginManager = Bukkit.getPluginManager();
    private final File file = new File("plugins/RallaVel/drops.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;

    @Before
    public void setUp() {
        // These are static, so a previous test's tables and flag would otherwise remain.
        Main.drops.clear();
        Main.actionbar = false;
        // Removing the file lets a start(null) test see the plugin's own defaults.
        file.delete();
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown() {
        System.setOut(console);
        pluginManager.disablePlugins();
    }

    // Enables the plugin from target/classes.
    private String start(String yml) throws Exception {
        // Without yml no file is written. The return value still holds everything printed since
        // setUp, including the enable banner.
        if (yml != null) {
            file.getParentFile().mkdirs();
            // The caller's sections go under the top-level drops key.
            Files.write(file.toPath(), ("drops:" + yml).getBytes("UTF-8"));
        }
        pluginManager.enablePlugin(pluginManager.loadPlugin(new File("classes")));
        return out.toString();
    }

    /**
     * Builds one section keyed by the world plus the chance: section("world", 100, e) gives key
     * world100, dropchance 100 and e as the first item. Callers append more entries after a "\n
     * - ", and the chance in the key keeps two tables for one world apart.
     */
    private static String section(String world, int dropchance, String entries) {
        return "\n  " + world + dropchance + ":\n    enabled: true\n    dropchance: " + dropchance + "\n    world: " + world
                + "\n    item:\n    - " + entries;
    }

    private String breakBlock(String world, Material type, GameMode gameMode) {
        // Reset first so the result holds only this event's output.
        out.reset();
        Location location = new Location(Bukkit.getWorld(world), 0, 64, 0);
        pluginManager.callEvent(new BlockBreakEvent(new Block(type, location), new Player("Steve", gameMode, location)));
        return out.toString();
    }

    @Test
    public void enableWritesTheDefaultTablesAndDisablePrintsTheBanner() throws Exception {
        assertTrue(start(null).contains("Enabled RallaVel v.1.0"));
        assertTrue(Main.drops.containsKey(Bukkit.getWorld("world")));
        assertFalse(Main.drops.containsKey(Bukkit.getWorld("world_nether")));
        pluginManager.disablePlugins();
        assertTrue(out.toString().contains("Disabled RallaVel v.1.0"));
    }

    @Test
    public void breakingCobblestoneDropsFromTheFirstTableByWeightWithMessageAndSound() throws Exception {
        // ActionBarAPI is registered and enabled before RallaVel starts; the next test leaves it
        // out.
        pluginManager.enablePlugin(pluginManager.addPlugin(new ActionBarAPI()));
        // The first enabled section for a world wins, an entry of weight 0 is never picked, and
        // decimals or an unknown material don't stop the loading.
        start(section("world", 100, "item:(stne 1.5),chance:(0.5)\n    - " + DIAMOND) + section("world", 99, "item:(coal 1)"));
        // Chance 100, weight 0 on the first entry and the coal table coming second mean that all
        // 200 breaks must give the diamond.
        for (int i = 0; i < 200; i++) {
            String shown = breakBlock("world", Material.COBBLESTONE, GameMode.SURVIVAL);
            assertTrue(shown.contains("Dropped 3 x DIAMOND at world"));
            assertTrue(shown.contains("Steve's action bar for 60 ticks: §aFound it"));
            assertTrue(shown.contains("Steve hears ENTITY_PLAYER_LEVELUP"));
        }
    }

    @Test
    public void commandRunsAsTheConsoleAndNoActionBarWithoutActionBarAPI() throws Exception {
        start(section("world", 100, "cmd:(/say 1/2 %player%),chance:(1)"));
        String shown = breakBlock("world", Material.COBBLESTONE, GameMode.SURVIVAL);
        // Only the leading slash is dropped, and %player% becomes the breaker's name.
        assertTrue(shown.contains("CONSOLE runs: say 1/2 Steve\n"));
        assertTrue(shown.contains("Steve hears"));
        assertFalse(shown.contains("action bar"));
    }

    @Test
    public void noRollInCreativeForOtherBlocksInWorldsWithoutTableOrAtZeroChance() throws Exception {
        start(section("world", 100, DIAMOND) + section("world_nether", 0, DIAMOND));
        assertEquals("", breakBlock("world", Material.COBBLESTONE, GameMode.CREATIVE));
        assertEquals("", breakBlock("world", Material.STONE, GameMode.SURVIVAL));
        assertEquals("", breakBlock("world_the_end", Material.COBBLESTONE, GameMode.SURVIVAL));
        // Dropchance 0 must give nothing over 1000 tries, not just rarely.
        for (int i = 0; i < 1000; i++) {
            assertEquals("", breakBlock("world_nether", Material.COBBLESTONE, GameMode.SURVIVAL));
        }
    }
}
