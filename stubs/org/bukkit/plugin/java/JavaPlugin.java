// Stand-in API: a plug-in, with its config in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
  FileConfiguration config;

  public void onEnable() {}
  public void onDisable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
  InputStream defaults() { return getClass().getResourceAsStream("/config.yml"); }
  File file() { return new File("plugins/" + Bukkit.getServer().description.get("name"), "config.yml"); }

  public FileConfiguration getConfig() {
    // With no file, values come from the bundled defaults and get saved without copyDefaults;
    // Bukkit starts empty.
    if (config == null) try (InputStream in = file().exists() ? new FileInputStream(file()) : defaults()) {
      config = new FileConfiguration(new Yaml().load(defaults()), new Yaml().load(in));
    } catch (IOException e) { throw new UncheckedIOException(e); }
    return config;
  }

  public void saveConfig() {
    file().getParentFile().mkdirs();
    try (Writer out = new FileWriter(file())) { out.write(new Yaml().dumpAsMap(getConfig().values)); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
