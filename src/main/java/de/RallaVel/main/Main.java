/*
 * Plugin entry point that wires the drop feature together: enabling it registers the cobblestone
 * break listener, copies the bundled drops.yml into the data folder if it is absent, detects
 * ActionBarAPI, and loads every enabled drop table into the shared static map. The listener and
 * the loader both reach this class only through its static fields.
 */
package de.RallaVel.main;

import de.RallaVel.listener.BlockBreakListener;
import de.RallaVel.methods.ConfigManager;
import de.RallaVel.objects.Drops;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    static Main main;
    public static boolean actionbar = false;
    /**
     * One drop table per world, keyed by the World object; it is filled at enable and read on each
     * break.
     */
    public static HashMap<World, Drops> drops = new HashMap<World, Drops>();

    @Override
    public void onEnable() {
        main = this;
        init();
        new Metrics(this);
        // The copy must come before the load below, and the existence check leaves an edited file
        // in place.
        if (!new File(this.getDataFolder(), "drops.yml").exists()) {
            this.saveResource("drops.yml", false);
        }
        if (Bukkit.getServer().getPluginManager().getPlugin("ActionBarAPI") != null)
            if (Bukkit.getServer().getPluginManager().getPlugin("ActionBarAPI").isEnabled()) {
                actionbar = true;
            }
        ConfigManager.getAllDrops();
        System.out.println("§1");
        System.out.println("§1");
        System.out.println(ChatColor.GREEN + "Enabled " + this.getDescription().getName() + " v." + this.getDescription().getVersion() + " developed by SampleStudio");
        System.out.println("§1");
        System.out.println("§1");

    }

    @Override
    public void onDisable() {
        System.out.println("§1");
        System.out.println("§1");
        System.out.println(ChatColor.RED + "Disabled " + this.getDescription().getName() + " v." + this.getDescription().getVersion() + " developed by SampleStudio");
        System.out.println("§1");
        System.out.println("§1");


    }

    private void init() {
        final PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new BlockBreakListener(), this);

    }

    public static Main getMain() {
        return main;
    }

}
