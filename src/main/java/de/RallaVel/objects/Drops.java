/*
 * One world's drop table: the reward list, the percent chance that a cobblestone break awards
 * anything, and the world, which is also its key in Main.drops.
 */
package de.RallaVel.objects;

import java.util.ArrayList;

import org.bukkit.World;

public class Drops {
    ArrayList<DropItem> drops;
    int percentage;
    World world;

    public Drops(ArrayList<DropItem> drops, int percentage, World world) {
        this.drops = drops;
        this.percentage = percentage;
        this.world = world;

    }

    public ArrayList<DropItem> getDrops() {
        return drops;
    }

    public int getPercentage() {
        return percentage;
    }

    public World getWorld() {
        return world;
    }
}
