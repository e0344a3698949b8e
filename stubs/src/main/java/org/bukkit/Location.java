// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(World getWorld, double x, double y, double z, float getYaw, float getPitch) {
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    /**
     * Prints bare values, unlike Bukkit's field-labelled Location string.
     */
    public String toString() { return getWorld.getName() + " " + x + " " + y + " " + z + " " + getYaw + " " + getPitch; }
}
