/*
 * Marks a player joining for the first time as a robbery target, if enough players are online, and
 * announces it. The first player to right-click a marked player triggers configured console reward
 * commands and a second announcement. The marker is per-player metadata shared by the join and
 * interact handlers. The command reloads the config, so later events read the new values.
 */
package ua.braretia.robberynewplayers;

import org.apache.commons.lang3.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("robberynewplayers").setExecutor(this);
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every invocation reloads, whatever the label or arguments.
        reloadConfig();
        sender.sendMessage("§aConfiguration reloaded.");
        return true;
    }

    @EventHandler
    public void on(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // The joining player already counts as online here, so with min-online 3 and two others
        // online the newcomer is marked.
        if (!player.hasPlayedBefore() && Bukkit.getOnlinePlayers().size() >= getConfig().getInt("min-online")) {
            player.setMetadata("robberynewplayers", new FixedMetadataValue(this, true));

            broadcast(ColorUtils.colored(getConfig().getString("on-join-message")).replace("{player}", player.getDisplayName()));
        }
    }

    @EventHandler
    public void on(PlayerInteractEntityEvent event) {
        if (event.getRightClicked() instanceof Player) {
            Player click = (Player) event.getRightClicked();
            if (click.hasMetadata("robberynewplayers")) {
                // The marker is removed before rewarding, so a second right-click finds none and
                // cannot pay out again.
                click.removeMetadata("robberynewplayers", this);
                doRobbery(event.getPlayer(), click);
            }
        }
    }

    private void doRobbery(Player player, Player click) {
        for (String cmd : getConfig().getStringList("reward-commands")) {
            try {
                // The leading slash is stripped for dispatching, and {player} becomes the robber's
                // name: "/give {player} diamond" for Steve runs "give Steve diamond".
                cmd = StringUtils.removeStart(cmd.trim(), "/");
                cmd = cmd.replace("{player}", player.getName());
                getLogger().info("Игрок " + player.getName() + " ограбил " + click.getName() + ", выполняем команду: " + cmd);
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
            } catch (Exception e) {
                getLogger().severe("Ошибка выдачи награды игроку " + player.getName() + " за ограбление " + click.getName() + ", команда: " + cmd);
                e.printStackTrace();
            }
        }

        // Here {player} is the victim and {robbery.player} the robber.
        broadcast(ColorUtils.colored(getConfig().getString("robbery-message"))
                .replace("{player}", click.getDisplayName())
                .replace("{robbery.player}", player.getDisplayName()));
    }

    public void broadcast(String s) {
        Bukkit.getOnlinePlayers().forEach(o -> o.sendMessage(s));
        Bukkit.getLogger().info(s);
    }
}
