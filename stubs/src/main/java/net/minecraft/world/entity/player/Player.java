// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public Component lastMessage;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Abilities getAbilities() { return abilities; }
    /**
     * Always false here; Minecraft's depends on game mode.
     */
    public boolean isSpectator() { return false; }
    public void displayClientMessage(Component message, boolean overlay) { lastMessage = message; }
}
