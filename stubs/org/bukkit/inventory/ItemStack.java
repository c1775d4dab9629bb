// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount) {
        this.type = Objects.requireNonNull(type);
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Bukkit prints ItemStack{TYPE x amount} instead.
        return amount + " x " + type;
    }
}
