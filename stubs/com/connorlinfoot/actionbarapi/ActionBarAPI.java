// Stand-in for the ActionBarAPI plugin: prints the text that a player's action bar shows.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ActionBarAPI extends JavaPlugin {

    public ActionBarAPI() {
        init(new PluginDescriptionFile("ActionBarAPI", "1.0"), null);
    }

    public static void sendActionBar(Player player, String message, int duration) {
        System.out.println(player.getName() + "'s action bar for " + duration + " ticks: " + message);
    }
}
