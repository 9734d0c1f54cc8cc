// Stand-in API: an online player and the effects on them.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player extends CommandSender {
  public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();

  public Player(String name, String... permissions) { super(name, permissions); }
  public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

  /**
   * Adding and removing effects print to standard output in this stub; Bukkit's real player prints
   * nothing.
   */
  public void addPotionEffect(PotionEffect effect) {
    effects.put(effect.type, effect);
    System.out.println(getName() + " gets " + effect);
  }

  public void removePotionEffect(PotionEffectType type) { System.out.println(getName() + " loses " + effects.remove(type)); }
}
