// Stand-in API: a potion effect.
package org.bukkit.potion;

public class PotionEffect {
  public final PotionEffectType type;
  public final int amplifier;

  /**
   * Duration is dropped, so effects never expire; Bukkit's run out.
   */
  public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.amplifier = amplifier; }
  public String toString() { return type + " amplifier " + amplifier; }
}
