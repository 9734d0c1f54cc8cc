// Stand-in API: who sends a command, with their permissions and messages.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
  final String name;
  final List<String> permissions;
  public final List<String> messages = new ArrayList<>();

  public CommandSender(String name, String... permissions) { this.name = name; this.permissions = List.of(permissions); }
  public String getName() { return name; }
  /**
   * Only listed names count; Bukkit also applies defaults and operator status.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }

  public void sendMessage(String message) {
    messages.add(message);
    System.out.println(name + " <- " + message);
  }
}
