// Stand-in for the Bukkit API: a player, who prints what he hears.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final GameMode gameMode;
    private final Location location;

    public Player(String name, GameMode gameMode, Location location) {
        this.name = name;
        this.gameMode = gameMode;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Prints instead of playing; location, volume and pitch are ignored.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }
}
