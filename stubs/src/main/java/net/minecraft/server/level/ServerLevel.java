// Stand-in for Minecraft's ServerLevel: a flat world that ticks its entities.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        particles.add(type);
        return count;
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }

    /** Ticks every living entity once, then removes the dead and the discarded. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isAlive()) {
                entity.tick();
            }
        }
        entities.removeIf(entity -> !entity.isAlive());
    }
}
