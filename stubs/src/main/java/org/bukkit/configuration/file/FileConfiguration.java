// Stand-in for the Bukkit API: settings read by dotted paths, falling back to defaults, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public Options options() { return new Options(); }

    public void addDefault(String path, Object value) {
        Map<String, Object> section = defaults;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = section(section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>()));
        }
        section.put(keys[keys.length - 1], value);
    }

    public void setDefaults(FileConfiguration defaults) { this.defaults = defaults.values; }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * A value of another type gives 0 here even where the default is a number; Bukkit falls back
     * to the default then.
     */
    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }

    public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {
            // Every element, null and nested maps included, becomes text here; Bukkit keeps only
            // strings and primitive wrappers.
            values.forEach(value -> list.add(String.valueOf(value)));
        }
        return list;
    }

    /** Writes the values and, with copyDefaults on, each default that they lack. */
    public void save(File file) throws IOException {
        if (copyDefaults) {
            fill(values, defaults);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Object node, String path) {
        for (String key : path.split("\\.")) {
            node = node instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return node;
    }

    private static void fill(Map<String, Object> values, Map<String, Object> defaults) {
        defaults.forEach((key, value) -> {
            if (values.get(key) instanceof Map && value instanceof Map) {
                fill(section(values.get(key)), section(value));
            } else {
                values.putIfAbsent(key, value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Object node) { return (Map<String, Object>) node; }
}
