// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<?, ?> map;

    private YamlConfiguration(Map<?, ?> map) {
        this.map = map == null ? new LinkedHashMap<Object, Object>() : map;
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new YamlConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            Map<?, ?> section = value instanceof Map ? (Map<?, ?>) value : new LinkedHashMap<Object, Object>();
            value = null;
            for (Map.Entry<?, ?> entry : section.entrySet()) {
                if (String.valueOf(entry.getKey()).equals(key)) value = entry.getValue();
            }
        }
        return value;
    }

    public YamlConfiguration getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new YamlConfiguration((Map<?, ?>) value) : null;
    }

    /**
     * The deep flag is ignored, so only top-level keys come back, where Bukkit would also list
     * nested paths.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet().stream().map(String::valueOf).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        Object value = get(path);
        // The list is returned as is, so non-string elements stay unconverted, unlike Bukkit,
        // which turns them into strings.
        return value instanceof List ? (List<String>) value : new ArrayList<String>();
    }
}
