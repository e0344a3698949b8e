// Stand-in for a Minecraft server's only world.
package org.bukkit;

public class World {
    Location spawn = new Location(this, 0, 64, 0, 0, 0);

    public String getName() { return "world"; }
    public void setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z, 0, 0); }
}
