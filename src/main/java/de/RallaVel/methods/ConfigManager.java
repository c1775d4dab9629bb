/*
 * Builds the per-world drop tables from drops.yml at enable time. Each enabled entry under the
 * drops section gives a world name, an overall drop chance and a list of item strings. Each string
 * is cut into item, command, chance and message parts and turned into one DropItem, and the list
 * is stored as a Drops in Main.drops under that world.
 */
package de.RallaVel.methods;

import de.RallaVel.main.Main;
import de.RallaVel.objects.DropItem;
import de.RallaVel.objects.Drops;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class ConfigManager {

    public static void getAllDrops() {
        File file = new File("plugins//RallaVel//drops.yml");
        YamlConfiguration configuration = YamlConfiguration.loadConfiguration(file);
        System.out.println(ChatColor.RED + "" + configuration.getConfigurationSection("drops").getKeys(false));
        for (String name : configuration.getConfigurationSection("drops").getKeys(false)) {
            if (configuration.getBoolean("drops." + name + ".enabled"))
            {
                int dropchance = configuration.getInt("drops." + name + ".dropchance");
                String world = configuration.getString("drops." + name + ".world");
                List<String> list = configuration.getStringList("drops." + name + ".item");
                // Only the first enabled entry for a world is kept; later entries naming the same
                // world are skipped.
                if (Main.drops.containsKey(Bukkit.getWorld(world))) continue;
                ArrayList<DropItem> drops = new ArrayList<DropItem>();
                for (String dropobject : list) {
                    ItemStack itemStack = null;
                    String command = null;
                    int chance = -1;
                    String message = "";
                    // Parts are comma separated, so "item:(diamond
                    // 2),chance:(10),message:(&aLucky_find)" yields two diamonds, weight 10 and
                    // message "&aLucky find"; a missing chance stays -1.
                    for (String string : dropobject.split(",")) {
                        if (string.contains("item:")) {
                            string = string.replace("item:(", "").replace(")", "").replace(",", "");
                            int amount = 1;
                            String material = "air";
                            // Numeric tokens set the amount and the others set the material name,
                            // the last of each winning, so "3 stone" and "stone 3" both give three
                            // stone.
                            for (String token : string.split(" ")) {
                                if (NumberUtils.isNumber(token)) {
                                    amount = NumberUtils.createNumber(token).intValue();
                                    System.out.println(amount);
                                } else {
                                    material = token;
                                    System.out.println(material);
                                }

                            }
                            // An unknown material leaves the entry without an item.
                            Material type = Material.getMaterial(material.toUpperCase());
                            if (type != null) itemStack = new ItemStack(type, amount);
                        } else if (string.contains("cmd:")) {
                            // The command keeps its spaces; the listener later fills in %player%
                            // and drops a leading slash.
                            command = string.replace("cmd:(", "").replace(")", "").replace(",", "");
                        } else if (string.contains("chance:")) {
                            // Spaces are stripped before the numeric check; a non-numeric chance
                            // leaves -1.
                            string = string.replace("chance:(", "").replace(")", "").replace(",", "").replace(" ", "");
                            if (NumberUtils.isNumber(string)) {
                                chance = NumberUtils.createNumber(string).intValue();
                            }
                        } else if (string.contains("message:")) {
                            // Spaces are dropped and underscores become spaces, so message text is
                            // written with underscores.
                            message = string.replace("message:(", "").replace(")", "").replace(" ", "").replace("_", " ");
                        }
                    }
                    DropItem dropItem = new DropItem(itemStack, command, message, chance);
                    drops.add(dropItem);

                }
                Drops drop = new Drops(drops, dropchance, Bukkit.getWorld(world));
                Main.drops.put(Bukkit.getWorld(world), drop);

            }
        }
    }

}
