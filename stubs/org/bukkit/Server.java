// Stand-in for the game server: loads the plug-in from plugin.yml and takes console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
  final Map<String, Player> players = new HashMap<>();
  final PluginManager pluginManager = new PluginManager();
  final JavaPlugin plugin;

  public Server() throws Exception {
    Bukkit.server = this;
    plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
    plugin.onEnable();
  }

  public PluginManager getPluginManager() { return pluginManager; }
  /**
   * Matches only the whole name, ignoring case, and gives null otherwise; Bukkit's getPlayer also
   * accepts a name prefix.
   */
  public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

  // join NAME [PERMISSION...], move NAME, or NAME COMMAND [ARGS...]
  public void line(String line) throws Exception {
    String[] words = line.trim().split("\\s+");
    if (words.length < 2) return;
    String[] rest = Arrays.copyOfRange(words, 2, words.length);
    if (words[0].equals("join")) players.put(words[1].toLowerCase(), new Player(words[1], rest));
    else if (words[0].equals("move")) pluginManager.callEvent(new PlayerMoveEvent(getPlayer(words[1])));
    else if (((Map<?, ?>) description.get("commands")).containsKey(words[1])) plugin.onCommand(getPlayer(words[0]), new Command(words[1]), words[1], rest);
    else getPlayer(words[0]).sendMessage("Unknown command.");
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) server.line(in.nextLine());
    server.plugin.onDisable();
  }
}
