// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;

public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock) {}
