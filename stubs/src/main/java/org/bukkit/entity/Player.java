// Stand-in for a Minecraft server's player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;

public class Player implements CommandSender {
    final String name;
    public boolean op;
    Location location;

    public Player(String name, Location at) { this.name = name; teleport(at); }
    /**
     * Permission is only op status, whereas Bukkit checks permission nodes.
     */
    public boolean hasPermission(String permission) { return op; }
    public void teleport(Location to) { location = to; System.out.println(name + " is at " + to); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
