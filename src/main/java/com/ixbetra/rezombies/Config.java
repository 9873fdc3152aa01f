/*
 * Declares the mod's configuration schema with NeoForge's ModConfigSpec builder. One static
 * initializer opens an outer "spawning" section and nests three sections inside it: "enable" with
 * a boolean toggle per mob type, "weights" with a bounded integer per mob type, and "groups" with
 * group-size bounds. It then builds SPEC. The public fields are handles whose live values are read
 * through get(). SPEC is package-private, so registering it with the mod container has to happen
 * from inside this package.
 */
package com.ixbetra.rezombies;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * The one builder every definition below goes through. Its push/pop calls track the current
     * section path, so each pop must match an earlier push or later keys end up in the wrong
     * section.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Enable/disable individual mob types
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_MINER;
    /**
     * All fourteen toggles default to true in the static block, so every mob type starts enabled
     * until the file says otherwise.
     */
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_NOTCH;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_HEROBRINE;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_CREEPER;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_PIRATE;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_PA;
    public static final ModConfigSpec.BooleanValue ENABLE_NETHER_ZOMBIE;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_CYBORG;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_DWARF;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_KING;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_KNIGHT;
    public static final ModConfigSpec.BooleanValue ENABLE_DISCO_ZOMBIE;
    public static final ModConfigSpec.BooleanValue ENABLE_ZOMBIE_CHEF;
    public static final ModConfigSpec.BooleanValue ENABLE_SURVIVOR;

    // Spawn weights for each mob type (higher = more common)
    // Set to 0 to disable spawning
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_MINER;
    /**
     * Weights are defined in the static block in a different order from these declarations,
     * grouped by default value rather than following this list.
     */
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_NOTCH;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_HEROBRINE;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_CREEPER;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_PIRATE;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_PA;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_NETHER_ZOMBIE;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_CYBORG;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_DWARF;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_KING;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_KNIGHT;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_DISCO_ZOMBIE;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_ZOMBIE_CHEF;
    public static final ModConfigSpec.IntValue SPAWN_WEIGHT_SURVIVOR;

    // Minimum and maximum group sizes
    public static final ModConfigSpec.IntValue MIN_GROUP_SIZE;
    public static final ModConfigSpec.IntValue MAX_GROUP_SIZE;

    /**
     * Assigned only as the last step of the static block, after every value has been defined and
     * every section popped.
     */
    static final ModConfigSpec SPEC;

    static {
        // Both comment calls land on the "spawning" section opened by this push, and that section
        // wraps every other section, so full keys read like spawning.enable.zombieMiner.
        BUILDER.comment("Re-Zombies Configuration")
               .comment("Configure spawn rates and enable/disable individual zombie variants.")
               .push("spawning");

        // ==================== Enable/Disable Mobs ====================
        BUILDER.comment("Enable or disable spawning for each mob type")
               .push("enable");

        // The key "zombieMiner" is defined again under "weights"; that is allowed because the two
        // sit under different section paths.
        ENABLE_ZOMBIE_MINER = BUILDER
                .comment("Enable Zombie Miner spawning")
                .define("zombieMiner", true);

        ENABLE_ZOMBIE_NOTCH = BUILDER
                .comment("Enable Zombie Notch spawning (very rare, instant-kill damage)")
                .define("zombieNotch", true);

        ENABLE_ZOMBIE_HEROBRINE = BUILDER
                .comment("Enable Zombie Herobrine spawning (very rare, very fast)")
                .define("zombieHerobrine", true);

        ENABLE_ZOMBIE_CREEPER = BUILDER
                .comment("Enable Zombie Creeper spawning (explodes on low health)")
                .define("zombieCreeper", true);

        ENABLE_ZOMBIE_PIRATE = BUILDER
                .comment("Enable Zombie Pirate spawning")
                .define("zombiePirate", true);

        ENABLE_ZOMBIE_PA = BUILDER
                .comment("Enable Zombie Pa spawning (tank)")
                .define("zombiePa", true);

        ENABLE_NETHER_ZOMBIE = BUILDER
                .comment("Enable Nether Zombie spawning (Nether only)")
                .define("netherZombie", true);

        ENABLE_ZOMBIE_CYBORG = BUILDER
                .comment("Enable Zombie Cyborg spawning")
                .define("zombieCyborg", true);

        ENABLE_ZOMBIE_DWARF = BUILDER
                .comment("Enable Zombie Dwarf spawning (smaller)")
                .define("zombieDwarf", true);

        ENABLE_ZOMBIE_KING = BUILDER
                .comment("Enable Zombie King spawning (drops King armor)")
                .define("zombieKing", true);

        ENABLE_ZOMBIE_KNIGHT = BUILDER
                .comment("Enable Zombie Knight spawning (drops Knight armor)")
                .define("zombieKnight", true);

        ENABLE_DISCO_ZOMBIE = BUILDER
                .comment("Enable Disco Zombie spawning (particles and music)")
                .define("discoZombie", true);

        ENABLE_ZOMBIE_CHEF = BUILDER
                .comment("Enable Zombie Chef spawning (high damage)")
                .define("zombieChef", true);

        ENABLE_SURVIVOR = BUILDER
                .comment("Enable Survivor NPC spawning in villages")
                .define("survivor", true);

        // Closes "enable" so the weight keys below are not nested inside it.
        BUILDER.pop();

        // ==================== Spawn Weights ====================
        BUILDER.comment("Spawn weights for each mob type.")
               .comment("Set to 0 to disable spawning. Lower values = less frequent spawns.")
               .comment("Values above default have no additional effect.")
               .push("weights");

        // A loaded value outside 0..100 fails the range check, and the spec corrects it, here to
        // the default of 10.
        SPAWN_WEIGHT_ZOMBIE_MINER = BUILDER
                .comment("Zombie Miner spawn weight")
                .defineInRange("zombieMiner", 10, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_PIRATE = BUILDER
                .comment("Zombie Pirate spawn weight")
                .defineInRange("zombiePirate", 10, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_DWARF = BUILDER
                .comment("Zombie Dwarf spawn weight")
                .defineInRange("zombieDwarf", 10, 0, 100);

        // Defaults fall into tiers: 10 for the first three entries, 5 for the next five, 2 for the
        // three after that, 1 for the last two zombies, and 8 for the survivor.
        SPAWN_WEIGHT_ZOMBIE_CREEPER = BUILDER
                .comment("Zombie Creeper spawn weight")
                .defineInRange("zombieCreeper", 5, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_PA = BUILDER
                .comment("Zombie Pa spawn weight")
                .defineInRange("zombiePa", 5, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_CYBORG = BUILDER
                .comment("Zombie Cyborg spawn weight")
                .defineInRange("zombieCyborg", 5, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_CHEF = BUILDER
                .comment("Zombie Chef spawn weight")
                .defineInRange("zombieChef", 5, 0, 100);

        SPAWN_WEIGHT_DISCO_ZOMBIE = BUILDER
                .comment("Disco Zombie spawn weight")
                .defineInRange("discoZombie", 5, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_KING = BUILDER
                .comment("Zombie King spawn weight")
                .defineInRange("zombieKing", 2, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_KNIGHT = BUILDER
                .comment("Zombie Knight spawn weight")
                .defineInRange("zombieKnight", 2, 0, 100);

        // Uses the same 0..100 range as the others; the Nether-only note lives only in the comment
        // text.
        SPAWN_WEIGHT_NETHER_ZOMBIE = BUILDER
                .comment("Nether Zombie spawn weight (Nether only)")
                .defineInRange("netherZombie", 2, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_NOTCH = BUILDER
                .comment("Zombie Notch spawn weight (very rare)")
                .defineInRange("zombieNotch", 1, 0, 100);

        SPAWN_WEIGHT_ZOMBIE_HEROBRINE = BUILDER
                .comment("Zombie Herobrine spawn weight (very rare)")
                .defineInRange("zombieHerobrine", 1, 0, 100);

        // Defined in the same weights section as the zombies, even though its comment ties it to
        // village biomes.
        SPAWN_WEIGHT_SURVIVOR = BUILDER
                .comment("Survivor spawn weight in village biomes (somewhat common)")
                .defineInRange("survivor", 8, 0, 100);

        BUILDER.pop();

        // ==================== Group Sizes ====================
        BUILDER.comment("Spawn group sizes")
               .push("groups");

        // Both group bounds accept 1..10 on their own; the defaults of 1 and 2 give groups of one
        // or two mobs.
        MIN_GROUP_SIZE = BUILDER
                .comment("Minimum number of mobs per spawn group")
                .defineInRange("minGroupSize", 1, 1, 10);

        MAX_GROUP_SIZE = BUILDER
                .comment("Maximum number of mobs per spawn group")
                .defineInRange("maxGroupSize", 2, 1, 10);

        BUILDER.pop();

        // This second pop closes the outer "spawning" section opened at the start, returning the
        // builder to its root before build.
        BUILDER.pop(); // spawning

        // Must come after every define and pop; anything defined on the builder after this call
        // would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
