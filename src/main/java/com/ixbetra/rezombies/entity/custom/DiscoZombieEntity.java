package com.ixbetra.rezombies.entity.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * A zombie that dances: every two seconds it sends note particles and plays a note.
 */
public class DiscoZombieEntity extends BaseZombieVariant {
    private static final int BEAT_TICKS = 40;

    public DiscoZombieEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Particles and sounds are sent from the server, so only its copy of the mob plays.
        if (this.isAlive() && this.level() instanceof ServerLevel serverLevel && this.tickCount % BEAT_TICKS == 0) {
            serverLevel.sendParticles(ParticleTypes.NOTE, this.getX(), this.getY() + 2.2D, this.getZ(),
                    3, 0.5D, 0.3D, 0.5D, 1.0D);
            // A random pitch of the note block's two octaves, 0.5 to 2.
            float pitch = (float) Math.pow(2.0D, (this.random.nextInt(25) - 12) / 12.0D);
            serverLevel.playSound(null, this.blockPosition(), SoundEvents.NOTE_BLOCK_HARP.value(), SoundSource.RECORDS, 1.0F, pitch);
        }
    }
}
