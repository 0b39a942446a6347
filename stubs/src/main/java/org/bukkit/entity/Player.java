// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean hasPlayedBefore, Set<String> metadata, List<String> messages) implements CommandSender {

    public String getDisplayName() {
        return getName;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Keeps only the key and ignores the value and owning plugin, unlike Bukkit.
     */
    public void setMetadata(String key, Object value) {
        metadata.add(key);
    }

    public boolean hasMetadata(String key) {
        return metadata.contains(key);
    }

    public void removeMetadata(String key, Object plugin) {
        metadata.remove(key);
    }
}
