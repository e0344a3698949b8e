// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    /**
     * Keys stay flat, whereas Bukkit splits dotted paths into nested sections.
     */
    Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) {}
    public double getDouble(String path) { return values.get(path) instanceof Number number ? number.doubleValue() : 0; }
    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public void set(String path, Object value) { values.put(path, value); }
    public void load(File file) throws IOException { if (file.exists()) values = new Yaml().load(Files.readString(file.toPath())); }
    public void save(File file) throws IOException { file.getParentFile().mkdirs(); Files.writeString(file.toPath(), new Yaml().dump(values)); }
}
