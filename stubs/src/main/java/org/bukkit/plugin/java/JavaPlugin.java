// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    public String name;
    public File dataFolder;
    FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public Bukkit getServer() { return Bukkit.getServer(); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void reloadConfig() {
        config = new FileConfiguration();
        // Load errors are only logged. Unlike Bukkit, no defaults come from a bundled config.yml.
        try { config.load(new File(dataFolder, "config.yml")); } catch (IOException e) { getLogger().severe(e.toString()); }
    }

    public void saveConfig() {
        try { getConfig().save(new File(dataFolder, "config.yml")); } catch (IOException e) { getLogger().severe(e.toString()); }
    }
}
