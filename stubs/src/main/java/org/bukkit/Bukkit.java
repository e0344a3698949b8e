// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static Bukkit server;
    final World world = new World();
    final Map<Method, Listener> handlers = new HashMap<>();

    public static Bukkit getServer() { return server; }
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
    /**
     * Returns the server itself, where real Bukkit returns a separate PluginManager.
     */
    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
    }

    void call(Object event) throws Exception {
        // Invokes every annotated handler whose first parameter accepts the event, in hash-map
        // order. Real Bukkit also orders handlers by EventPriority and honours cancellation.
        for (Method method : handlers.keySet()) if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
    }

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", plugin.name);
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Block sign = new Block(null);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            Player player = players.computeIfAbsent(words[0], name -> new Player(name, server.world.spawn));
            switch (words[1]) {
                case "op" -> player.op = true;
                case "at" -> player.teleport(new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
                case "sign" -> {
                    String[] lines = new String[4];
                    for (int i = 0; i < 4; i++) lines[i] = i + 2 < words.length ? words[i + 2] : "";
                    server.call(new SignChangeEvent(player, lines));
                    sign = new Block(new Sign(lines));
                    System.out.println("Sign: " + String.join("|", lines));
                }
                case "click" -> server.call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
                default -> {
                    String command = words[1].substring(1);
                    if (words[1].startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(command)) plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
                }
            }
        }
        plugin.onDisable();
    }
}
