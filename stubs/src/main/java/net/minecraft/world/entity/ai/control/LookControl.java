// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /**
     * Does nothing here; Minecraft's turns the mob's head toward the entity.
     */
    public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
