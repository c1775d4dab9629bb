// Stand-in for the Bukkit API: reads a YAML file and answers dotted paths.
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

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<?, ?> map;

    private YamlConfiguration(Map<?, ?> map) {
        this.map = map == null ? new LinkedHashMap<Object, Object>() : map;
    }

    // A missing file gives an empty configuration.
    public static YamlConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new YamlConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    // YAML keys may be read as numbers or booleans: they are matched as strings.
    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            Object found = null;
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (String.valueOf(entry.getKey()).equals(key)) found = entry.getValue();
                }
            }
            value = found;
        }
        return value;
    }

    public YamlConfiguration getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new YamlConfiguration((Map<?, ?>) value) : null;
    }

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<String>();
        for (Object key : map.keySet()) {
            keys.add(String.valueOf(key));
        }
        return keys;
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

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<String>();
        Object value = get(path);
        for (Object item : value instanceof List ? (List<?>) value : list) {
            list.add(String.valueOf(item));
        }
        return list;
    }
}
