// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Only five of Bukkit's materials.
     */
    AIR, COBBLESTONE, STONE, DIAMOND, COAL;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
