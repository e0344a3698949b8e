// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.*;

/**
 * Unlike Bukkit's event, this stub carries no block and cannot be cancelled.
 */
public record SignChangeEvent(Player getPlayer, String[] lines) {
    public String getLine(int index) { return lines[index]; }
    public void setLine(int index, String line) { lines[index] = line; }
}
