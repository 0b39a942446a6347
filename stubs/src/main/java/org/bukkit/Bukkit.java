// Stand-in.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
    public static List<Player> players = new ArrayList<>();
    public static List<String> commands = new ArrayList<>();

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    /**
     * Only records the text, unlike Bukkit, which executes it and returns success.
     */
    public static void dispatchCommand(CommandSender sender, String command) {
        commands.add(command);
    }

    public static Logger getLogger() {
        return Logger.getGlobal();
    }

    public static CommandSender getConsoleSender() {
        return getLogger()::info;
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Object listener, Object plugin) {
    }
}
