package de.RallaVel.listener;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import de.RallaVel.main.Main;
import de.RallaVel.objects.DropItem;
import de.RallaVel.objects.Drops;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        final Player p = event.getPlayer();
        // Breaks in creative mode never roll for a drop.
        if (p.getGameMode().equals(GameMode.CREATIVE)) return;
        // Only cobblestone broken in a world that has a loaded drop table is handled.
        if (event.getBlock().getType().equals(Material.COBBLESTONE)) if (Main.drops.containsKey(event.getBlock().getWorld())) {
            Drops drop = Main.drops.get(event.getBlock().getWorld());
            Random random = new Random();
            int randomNumber = random.nextInt(100);
            // The roll is 0 to 99, so a percentage of N passes N times in 100, and 100 or more always.
            if (randomNumber < drop.getPercentage()) {
                // each item is added once per percent point, so the pick below is weighted
                ArrayList<DropItem> drops = new ArrayList<DropItem>();
                // An item with a weight of 3 and one with 1 give a four-entry list, so the first
                // is picked 3 times in 4. A weight of 0 or -1 adds no entries, so that item can
                // never be picked.
                for (DropItem item : drop.getDrops()) {
                    for (int i = item.getPercent(); i > 0; i--) {
                        drops.add(item);
                    }
                }
                // nextInt rejects a bound of 0, so a table with no positive weight gives nothing.
                if (drops.isEmpty()) return;
                DropItem finaldrop = drops.get(random.nextInt(drops.size()));
                // An item stack takes precedence over a command. An entry with neither ends here
                // with no message or sound.
                if (finaldrop.getItemStack() != null) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), finaldrop.getItemStack());
                } else if (finaldrop.getCommand() != null) {
                    String command = finaldrop.getCommand().replace("%player%", p.getName());
                    System.out.println(command);
                    // Runs as the console, which takes the command without its leading slash.
                    Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), command.replaceFirst("^/", ""));
                } else return;
                // '&' codes in the configured message become chat colors.
                String message = ChatColor.translateAlternateColorCodes('&', finaldrop.getMessage());
                if (Main.actionbar) {
                    ActionBarAPI.sendActionBar(p, message, 60);
                }
                p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2, 5);
            }
        }


    }

}
