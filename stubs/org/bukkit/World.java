// Stand-in for the Bukkit API: a world, which prints what drops in it.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;

    World(String name) {
        this.name = name;
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        System.out.println("Dropped " + item + " at " + location);
    }

    @Override
    public String toString() {
        return name;
    }
}
