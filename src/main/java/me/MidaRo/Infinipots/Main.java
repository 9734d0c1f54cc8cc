/*
 * Bukkit plugin that toggles a long-lasting Speed effect for players through the speed command,
 * either on the sender or on a named online player. Names of players who have it switched on are
 * kept in the speed list, which the command handler edits and the move listener reads. The move
 * listener reapplies the effect to every listed player each time they move, so it stays in place
 * while the name is listed. The effect amplifier comes from the config key speed minus one, and
 * onEnable registers the listener and writes the config defaults.
 */
package me.MidaRo.Infinipots;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
  /**
   * Holds player names rather than Player objects, so membership checks compare exact name
   * strings.
   */
  ArrayList<String> speed = new ArrayList<String>();
  ArrayList<String> haste = new ArrayList<String>();
  ArrayList<String> strength = new ArrayList<String>();
  ArrayList<String> jump_boost = new ArrayList<String>();
  ArrayList<String> regeneration = new ArrayList<String>();
  ArrayList<String> resistance = new ArrayList<String>();
  ArrayList<String> fire_resistance = new ArrayList<String>();
  ArrayList<String> water_breathing = new ArrayList<String>();
  ArrayList<String> invisibility = new ArrayList<String>();
  ArrayList<String> night_vision = new ArrayList<String>();
  ArrayList<String> health_boost = new ArrayList<String>();
  ArrayList<String> absorption = new ArrayList<String>();

  @EventHandler
  public void onPlayerMove(PlayerMoveEvent event) {
    Player player = event.getPlayer();
    // Fires on every movement event, so the effect is refreshed repeatedly while the name stays in
    // the list.
    if (speed.contains(player.getName())) {
      if (player.hasPotionEffect(PotionEffectType.SPEED)) {}
      // give the effect
      player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000000, (getConfig().getInt("speed") - 1)));
    }
  }
  
  public void onEnable() {
    
    // Register Listener
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
    // ChatColor codes are added to the plain log text here.
    Logger.getLogger("Minecraft").info(ChatColor.GREEN + "[Infinipots] has been enabled!");
    
    // Save Config
    getConfig().options().copyDefaults(true);
    // copyDefaults(true) merges the default values into the loaded config before saving, so keys
    // such as speed appear in the saved file.
    saveConfig();
  }
  
  public void onDisable() {
    Logger.getLogger("Minecraft").info(ChatColor.RED + "[Infinipots] has been disabled!");
  }

  /**
   * Every branch returns true, so Bukkit never shows the command's usage message.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

    if (cmd.getName().equalsIgnoreCase("speed")) {       // If the commmand is speed

//----------------[Check Permission]----------------
      if (!(sender.hasPermission("infinipots.speed"))) {
        sender.sendMessage(ChatColor.DARK_RED + "No permission.");
        return true;
      }

//----------------[Player]----------------
      Player player = Bukkit.getServer().getPlayer(sender.getName());
      if (player == null) {
        sender.sendMessage(ChatColor.DARK_RED + "Players only.");
        return true;
      }

      // With no arguments the command toggles the sender: listed names are removed along with the
      // effect, unlisted names are added and given the effect.
      if (args.length == 0 && speed.contains(player.getName())) {
        speed.remove(player.getName());
        player.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "]" + ChatColor.GREEN + " You are no longer speedy quick!");
        player.removePotionEffect(PotionEffectType.SPEED);
        return true;

      } else if (args.length == 0) {
        speed.add(sender.getName());
        // Duration is in ticks, so 10000000 ticks at 20 per second is 500000 seconds. Amplifier is
        // zero-based: a config value of 2 gives amplifier 1, shown in game as Speed II.
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000000, (getConfig().getInt("speed") - 1)));
        player.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "]" + ChatColor.GREEN + " You are now speedy quick!");
        return true;

      } else if (args.length > 1) {
        // Two or more arguments are rejected here, so the code below only sees exactly one
        // argument.
        player.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "]" + ChatColor.RED + " Error: Too many arguments!");
        return true;
      }
      
//----------------[Other Player]----------------
      Player target = Bukkit.getServer().getPlayer(args[0]);

      // Without the others permission the command ends at the final return with no message.
      if (player.hasPermission("infinipots.speed.others")) {

        // the named player is not online
        if (target == null) {
          player.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "]" + ChatColor.RED + " Error: Player not found!");
          return true;
        }

        // The named player is toggled the same way as the sender, and both players are told the
        // result.
        if (speed.contains(target.getName())) {
          speed.remove(target.getName());
          player.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "] " + args[0] + ChatColor.GREEN + " is no longer speedy quick!");
          target.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "] " + ChatColor.GREEN + " You are no longer speedy quick!");
          target.removePotionEffect(PotionEffectType.SPEED);
          return true;

        } else if (args.length == 1) {
          speed.add(target.getName());
          target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000000, (getConfig().getInt("speed") - 1)));
          player.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "] " + args[0] + ChatColor.GREEN + " is now speedy quick!");
          target.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "Infinipots" + ChatColor.GOLD + "]" + ChatColor.GREEN + " You are now speedy quick!");
          return true;
        }
        return true;
      }
    }
    // Commands other than speed also end here.
    return true;
  }
}
