/*
 * Stores one spawn point in the plugin config and sends players there. /setspawn writes the
 * sender's centered location into the config, sets the world spawn, then calls updateConfig to
 * copy the values into the cached fields. /spawn and a right-click on a formatted sign both build
 * a Location from those cached fields. onSignChange turns a "[Spawn]" sign into the formatted text
 * that the interact handler later matches.
 */
package me.Peltaria.spawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    // Class Objects
    public static Plugin plugin = null;
    /**
     * The coordinate, rotation and world fields below cache the config. Teleports read only these
     * fields, so they change only when updateConfig runs.
     */
    public FileConfiguration config;
    // General Variables
    public float teleport, Yaw, Pitch;
    public double X, Y, Z;
    public String Map;

    // Start Plugin
    @Override
    public void onEnable() {
        plugin = this;
        getLogger().info("SpawnPlugin on");
        getServer().getPluginManager().registerEvents(this, this);
        // Merges the defaults from the bundled config.yml into the loaded config before it is
        // saved.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
        // Load the stored spawn so it survives restarts
        updateConfig();
    }

    // Stop Plugin
    @Override
    public void onDisable() {
        plugin = null;
        getLogger().info("SpawnPlugin off");
    }

    // Updating Config
    public void updateConfig() {

        // Rotation is stored as a double and narrowed to float because Location takes float yaw
        // and pitch. A missing key gives 0.
        Yaw = (float) getConfig().getDouble("Yaw");
        Pitch = (float) getConfig().getDouble("Pitch");
        X = getConfig().getDouble("X");
        Y = getConfig().getDouble("Y");
        Z = getConfig().getDouble("Z");
        Map = getConfig().getString("World");
        saveConfig();
        reloadConfig();
    }

    //Creating the sign
    @EventHandler
    public void onSignChange(SignChangeEvent e) {
        Player player = e.getPlayer();
        // The trigger is case-insensitive, so "[spawn]" also works. Without the permission, the
        // sign keeps its typed text.
        if (e.getLine(0).equalsIgnoreCase("[Spawn]") && player.hasPermission("admin.placesign")) {
            e.setLine(0, "§6§l•••••••••••");
            e.setLine(1, "§bSpawn");
            e.setLine(2, "§9◄ Teleport ►");
            e.setLine(3, "§6§l•••••••••••");
        }
    }

    //Sign for the spawn warp
    @EventHandler
    public void PlayerInteract(PlayerInteractEvent e) {
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) //Not a right click on a block
            return;
        if (e.getClickedBlock().getState() instanceof Sign) //All sign block states implement this, so it works with all types
        {
            Location location = new Location(Bukkit.getServer().getWorld(Map), X, Y, Z, Yaw, Pitch);
            Sign s = (Sign) (e.getClickedBlock().getState());
            Player player = e.getPlayer();
            // Only the second line is checked, against the exact colored text that onSignChange
            // writes.
            if (s.getLine(1).equalsIgnoreCase("§bSpawn")) {
                player.teleport(location);
            }
        }
    }

    // Commands
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("spawn") ) {
                // /spawn with any arguments does not teleport but still returns true.
                Location location = new Location(Bukkit.getServer().getWorld(Map), X, Y, Z, Yaw, Pitch);
                if(args.length == 0){
                    player.teleport(location);
                }
                return true;

            } else if (cmd.getName().equalsIgnoreCase("setspawn")) {
                if (sender instanceof Player && player.hasPermission("admin.setspawn")) {

                    if (args.length == 0) {
                        Location loc = player.getLocation();

                        // A player in block (10, 64, -3) stores (10.5, 64.5, -2.5), which is the
                        // block's center.
                        getConfig().set("X",(loc.getBlockX()+0.5));
                        getConfig().set("Y",(loc.getBlockY()+0.5));
                        getConfig().set("Z",(loc.getBlockZ()+0.5));
                        getConfig().set("Yaw",(loc.getYaw()));
                        getConfig().set("Pitch",(loc.getPitch()));
                        getConfig().set("World",(loc.getWorld().getName()));

                        // The world spawn takes whole block coordinates without the half-block
                        // offset.
                        player.getWorld().setSpawnLocation(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
                        player.sendMessage(ChatColor.GREEN + "New spawn location set");
                        // This must follow the set calls so the cached fields match. Otherwise
                        // teleports keep using the old point.
                        updateConfig();
                        return true;
                    }

                } else {
                    player.sendMessage("§4§l[✖] You don't have permission to use this command [✖]");
                }

            }
        }
        // This is reached for non-player senders, for /setspawn with arguments and for refused
        // permission. Returning false makes Bukkit show the command usage.
        return false;
    }

}
