/*
 * Checks the Infinipots speed toggle through the stub server's console lines: the saved config
 * value, use on oneself and on others under permissions, and speed given back on moving. Each test
 * gets a fresh Server, which enables the plug-in, with Ann (self and others) and Ben (self only)
 * joined.
 */
package me.MidaRo.Infinipots;

import static org.junit.Assert.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.junit.*;

public class MainTest {
  static final Path CONFIG = Path.of("plugins/Infinipots/config.yml");
  Server server;

  void run(String... lines) throws Exception { for (String line : lines) server.line(line); }
  String speed(String name) { return "" + server.getPlayer(name).effects.values(); }
  boolean told(String name, String text) { return server.getPlayer(name).messages.toString().contains(text); }

  @Before
  public void start() throws Exception {
    // Removing the file first makes onEnable write the bundled default, not a file from an earlier
    // test.
    Files.deleteIfExists(CONFIG);
    server = new Server();
    run("join Ann infinipots.speed infinipots.speed.others", "join Ben infinipots.speed");
  }

  @Test
  public void enableSavesConfig() throws Exception {
    assertEquals("speed: 2\n", Files.readString(CONFIG));
    Files.writeString(CONFIG, "speed: 3\n");
    server = new Server();
    run("join Ann infinipots.speed", "Ann speed");
    // A setting of 3 gives amplifier 2, one below it, as the default 2 gives 1.
    assertEquals("[SPEED amplifier 2]", speed("Ann"));
    assertEquals("speed: 3\n", Files.readString(CONFIG));
  }

  @Test
  public void speedOnSelf() throws Exception {
    run("join Cal", "Cal speed", "Ben speed");
    assertTrue(told("Cal", "No permission."));
    assertEquals("[SPEED amplifier 1]", speed("Ben"));
    run("Ben speed");
    assertEquals("[]", speed("Ben"));
    assertTrue(told("Ben", "no longer speedy"));
    CommandSender console = new CommandSender("CONSOLE", "infinipots.speed");
    new Main().onCommand(console, new Command("speed"), "speed", new String[0]);
    assertTrue(console.messages.get(0).endsWith("Players only."));
  }

  @Test
  public void speedOnOthers() throws Exception {
    run("Ann speed", "Ann speed Zed", "Ann speed Ben x", "Ann speed ben");
    assertTrue(told("Ann", "Player not found!") && told("Ann", "Too many arguments!") && told("Ben", "now speedy"));
    assertEquals("[SPEED amplifier 1]", speed("Ben"));
    run("Ann speed Ben", "Ben speed Ann");
    // Ben lacks infinipots.speed.others, so Ann keeps the speed from the first line.
    assertEquals("[][SPEED amplifier 1]", speed("Ben") + speed("Ann"));
  }

  @Test
  public void moveGivesSpeedAgain() throws Exception {
    run("Ben speed");
    server.getPlayer("Ben").effects.clear();
    // Cleared effects return on moving only for a player who switched speed on.
    run("move Ben", "move Ann");
    assertEquals("[SPEED amplifier 1][]", speed("Ben") + speed("Ann"));
  }
}
