/*
 * One reward from drops.yml: an item stack or a console command, the text shown when it is given,
 * and a weight counted once per point, so a weight of zero or -1 is never picked.
 */
package de.RallaVel.objects;

import org.bukkit.inventory.ItemStack;

public class DropItem {
    ItemStack itemStack;
    String command;
    String message;
    int percent = -1;

    public DropItem(ItemStack itemStack, String command, String message, int percent) {
        this.itemStack = itemStack;
        this.command = command;
        this.message = message;
        this.percent = percent;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public String getCommand() {
        return command;
    }

    public String getMessage() {
        return message;
    }

    public int getPercent() {
        return percent;
    }
}
