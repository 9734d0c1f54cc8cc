// Stand-in API: a plug-in's settings over their defaults.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
  final Map<String, Object> defaults;
  public final Map<String, Object> values;

  public FileConfiguration(Map<String, Object> defaults, Map<String, Object> values) { this.defaults = defaults; this.values = values; }
  public FileConfiguration options() { return this; }
  public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
  /**
   * Throws if missing or not an Integer; Bukkit converts numbers or gives 0.
   */
  public int getInt(String path) { return (int) values.getOrDefault(path, defaults.get(path)); }
}
