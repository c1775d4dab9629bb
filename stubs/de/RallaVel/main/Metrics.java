// Stand-in for bStats' Metrics: the bStats service can't be reached, so nothing is sent.
package de.RallaVel.main;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    public Metrics(JavaPlugin plugin) {
    }
}
