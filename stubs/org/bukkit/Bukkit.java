// Stand-in API: holds the running server.
package org.bukkit;

public class Bukkit {
  static Server server;

  public static Server getServer() { return server; }
}
