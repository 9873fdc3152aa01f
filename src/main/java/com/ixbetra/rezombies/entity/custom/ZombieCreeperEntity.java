package com.ixbetra.rezombies.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * A zombie with a creeper's body that explodes once it is hurt low.
 */
public class ZombieCreeperEntity extends BaseZombieVariant {
    /** At or below a quarter of its health it explodes. */
    private static final float EXPLODE_HEALTH_FRACTION = 0.25F;

    public ZombieCreeperEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes();
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        // A hit that kills outright leaves a plain death; one that leaves it low sets it off.
        if (hurt && this.isAlive() && this.getHealth() <= this.getMaxHealth() * EXPLODE_HEALTH_FRACTION) {
            level.explode(this, this.getX(), this.getY(), this.getZ(), 3.0F, Level.ExplosionInteraction.MOB);
            this.discard();
        }
        return hurt;
    }
}
