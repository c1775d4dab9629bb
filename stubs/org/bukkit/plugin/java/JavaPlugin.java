// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private PluginDescriptionFile description;
    private URLClassLoader loader;
    private boolean enabled;

    public void init(PluginDescriptionFile description, URLClassLoader loader) {
        this.description = description;
        this.loader = loader;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        // Always relative to the working directory, whereas Bukkit places it beside the plugin's
        // jar.
        return new File("plugins", description.getName());
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(getDataFolder(), resourcePath);
        // Returns silently; Bukkit logs a warning about the existing file.
        if (file.exists() && !replace) return;
        file.getParentFile().mkdirs();
        try (InputStream in = loader.findResource(resourcePath).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
