// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * Values are unclamped here, unlike Minecraft's ranged attributes.
     */
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0D);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2.0D);
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7D);
    public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32.0D);
    public static final Attribute ARMOR = new Attribute("armor", 0.0D);
}
