// Stand-in for the Bukkit API and the server behind it; main is the start (see README).
package org.bukkit;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;

/**
 * A class here, whereas Bukkit's Server is an interface.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final HashMap<String, World> worlds = new HashMap<String, World>();
    private final CommandSender console = () -> "CONSOLE";

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public World getWorld(String name) {
        // Only these three names give a world, each created on first request; Bukkit returns
        // whichever worlds are loaded.
        return Arrays.asList("world", "world_nether", "world_the_end").contains(name) ? worlds.computeIfAbsent(name, World::new) : null;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Prints the line and reports success instead of running a command.
        System.out.println(sender.getName() + " runs: " + commandLine);
        return true;
    }

    // Arguments: plugin jars, or the word ActionBarAPI, enabled in order; then console lines.
    public static void main(String[] args) throws Exception {
        PluginManager pluginManager = Bukkit.getPluginManager();
        for (String arg : args) {
            pluginManager.enablePlugin(arg.equals("ActionBarAPI") ? pluginManager.addPlugin(new ActionBarAPI()) : pluginManager.loadPlugin(new File(arg)));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split("\\s+");
            try {
                Location location = new Location(Bukkit.getWorld(words[2]), 0, 64, 0);
                Material type = Material.valueOf(words.length > 3 ? words[3].toUpperCase() : "COBBLESTONE");
                GameMode gameMode = GameMode.valueOf(words.length > 4 ? words[4].toUpperCase() : "SURVIVAL");
                if (!words[0].equals("break") || words.length > 5 || location.getWorld() == null) throw new IllegalArgumentException();
                pluginManager.callEvent(new BlockBreakEvent(new Block(type, location), new Player(words[1], gameMode, location)));
            } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                System.out.println("usage: break PLAYER WORLD [BLOCK] [GAMEMODE], or stop");
            }
        }
        pluginManager.disablePlugins();
    }
}
