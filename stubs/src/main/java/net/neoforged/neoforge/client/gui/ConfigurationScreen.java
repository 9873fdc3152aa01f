// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;
    /**
     * The parent screen is ignored and no widgets are built here, unlike NeoForge's screen, which
     * shows the config entries.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { this.mod = mod; }
    public Map<ModConfig.Type, ModConfigSpec> getConfigs() { return mod.getConfigs(); }
}
