// Stand-in API: chat colours.
package org.bukkit;

public enum ChatColor {
  DARK_RED, GOLD, GREEN, RED, LIGHT_PURPLE;

  public String toString() { return "\u00a7" + "46acd".charAt(ordinal()); }
}
