// Stand-in for Minecraft's ValueOutput, what an entity writes when it is saved.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putString(String key, String value);
}
