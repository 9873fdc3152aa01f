// Stand-in for NeoForge's EntityJoinLevelEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

public class EntityJoinLevelEvent extends Event implements ICancellableEvent {
    private final Entity entity;
    /**
     * No level or loadedFromDisk, unlike NeoForge's.
     */
    public EntityJoinLevelEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
