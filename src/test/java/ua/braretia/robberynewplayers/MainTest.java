/*
 * Exercises the plugin end to end: players join, one veteran right-clicks others, a command runs,
 * then the asserts check the shared console-command list and that veteran's chat.
 */
package ua.braretia.robberynewplayers;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;

public class MainTest {
    private final Main main = new Main();

    public void testRobbery() {
        main.onEnable();
        Player alice = join("Alice", false), old = join("Old", true), bob = join("Bob", false);
        // The veteran right-clicks a non-player string and then both newcomers in turn.
        List.of("cow", alice, bob).forEach(click -> main.on(new PlayerInteractEntityEvent(old, click)));
        main.on(new PlayerInteractEntityEvent(alice, bob));
        main.onCommand(old, null, "robberynewplayers", null);
        // Bukkit.commands is static and never cleared here, so it holds every dispatch since class
        // load.
        assert Bukkit.commands.equals(List.of("give Old diamond", "eco give Old 100"));
        assert old.messages().equals(List.of("§eBob §7is new & robbable!", "§cOld §7robbed §eBob", "§aConfiguration reloaded."));
    }

    private Player join(String name, boolean playedBefore) {
        Player player = new Player(name, playedBefore, new HashSet<>(), new ArrayList<>());
        // Added online before the join event fires, so the join handler already finds it online.
        Bukkit.getOnlinePlayers().add(player);
        main.on(new PlayerJoinEvent(player));
        return player;
    }
}
