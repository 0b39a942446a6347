// Stand-in.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    private YamlConfiguration config;

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Logger getLogger() {
        return Logger.getGlobal();
    }

    public Command getCommand(String name) {
        return new Command();
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
    }

    /**
     * Writes no file, unlike Bukkit, and only loads the bundled config.yml.
     */
    public void saveDefaultConfig() {
        reloadConfig();
    }
}
