// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's chat colors.
     */
    GREEN, RED;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "§");
    }

    @Override
    public String toString() {
        return this == GREEN ? "§a" : "§c";
    }
}
