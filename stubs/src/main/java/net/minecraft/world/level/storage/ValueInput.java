// Stand-in for Minecraft's ValueInput, what an entity reads back when it is loaded.
package net.minecraft.world.level.storage;

import java.util.Optional;

public interface ValueInput {
    Optional<String> getString(String key);
}
