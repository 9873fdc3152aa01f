// Stand-in for Minecraft's HumanoidRenderState.
package net.minecraft.client.renderer.entity.state;

import java.util.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends EntityRenderState {
    /**
     * One map holds all slots here, while Minecraft keeps separate fields.
     */
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
}
