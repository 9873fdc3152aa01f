// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * Direct holders, unlike the game's registry references.
 */
public class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = Holder.direct(new SoundEvent("item.armor.equip_iron"));
    public static final Holder<SoundEvent> ARMOR_EQUIP_GOLD = Holder.direct(new SoundEvent("item.armor.equip_gold"));
    public static final Holder<SoundEvent> NOTE_BLOCK_HARP = Holder.direct(new SoundEvent("block.note_block.harp"));
}
