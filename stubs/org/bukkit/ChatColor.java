// Stand-in API: chat colours.
package org.bukkit;

public enum ChatColor {
  DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c'), LIGHT_PURPLE('d');

  final char code;

  ChatColor(char code) { this.code = code; }
  public String toString() { return "\u00a7" + code; }
}
