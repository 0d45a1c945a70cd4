/*
 * Scales the damage dealt by transformed players and carries the player's human health and armor
 * over into the transformed form, with all tuning held in one Forge config spec. A static
 * initializer builds the spec, the constructor registers it, and the command, tick and damage
 * handlers all read or change the same config values. The tick handler keeps a persistent
 * "WasAlien" flag in the player's data to spot transitions. On entry it applies bonus modifiers
 * and on exit it removes them, and in both cases it restores the saved health fraction after a
 * five-tick countdown. The damage handler sorts damage by its type name and adds a scaled attack
 * bonus, which a critical multiplier may then raise.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("alienevostatsfix")
@Mod.EventBusSubscriber(modid = "alienevostatsfix")
public class ExampleMod {

    // --- CONFIGURATION BUILDER ---
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Each category multiplier scales attackStat for one damage category in onLivingDamage, and
     * all of them are limited to 0 to 100 by defineInRange below.
     */
    public static final ForgeConfigSpec.DoubleValue PUNCH_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue DRILLED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue EXPLOSION_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue BEAM_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue THROWN_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SPECIAL_MULTIPLIER;
    /**
     * Applied after the category multiplier, so the added damage is attackStat × category ×
     * overall, and a value of 0 turns the bonus off entirely.
     */
    public static final ForgeConfigSpec.DoubleValue OVERALL_MULTIPLIER;
    /**
     * Selects between two sources for attackStat in onLivingDamage, the attribute value or its
     * base value.
     */
    public static final ForgeConfigSpec.BooleanValue SCALE_WITH_WEAPON;
    
    // Configs de sincronização de status
    public static final ForgeConfigSpec.BooleanValue SYNC_HEALTH;
    public static final ForgeConfigSpec.BooleanValue SYNC_ARMOR;
    /**
     * Scales the stored human value before it becomes the modifier bonus on transformation. For
     * example, 20 health with 0.5 gives a 10 bonus.
     */
    public static final ForgeConfigSpec.DoubleValue HUMAN_HEALTH_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue HUMAN_ARMOR_MULTIPLIER;

    static {
        // Configs de Dano
        BUILDER.push("Damage Scaling Configuration");
        // Punch and drilled default to 0.5 and 0.2, while every other category defaults to 1.0.
        PUNCH_MULTIPLIER = BUILDER.defineInRange("punch_damage_multiplier", 0.5, 0.0, 100.0);
        DRILLED_MULTIPLIER = BUILDER.defineInRange("drilled_damage_multiplier", 0.2, 0.0, 100.0);
        EXPLOSION_MULTIPLIER = BUILDER.defineInRange("explosion_damage_multiplier", 1.0, 0.0, 100.0);
        BEAM_MULTIPLIER = BUILDER.defineInRange("beam_damage_multiplier", 1.0, 0.0, 100.0);
        THROWN_MULTIPLIER = BUILDER.defineInRange("thrown_damage_multiplier", 1.0, 0.0, 100.0);
        SPECIAL_MULTIPLIER = BUILDER.comment("Multiplier for generic/untyped abilities like Chromastone's beam")
                .defineInRange("special_damage_multiplier", 1.0, 0.0, 100.0);
        OVERALL_MULTIPLIER = BUILDER.comment("Multiplies all added damage globally")
                .defineInRange("overall_damage_multiplier", 1.0, 0.0, 100.0);
        SCALE_WITH_WEAPON = BUILDER.comment("If true, skill damage scales with weapon damage. If false, it scales with base attack stats.")
                .define("scale_with_weapon", false);
        // pop() closes the damage section so that the next push starts a separate table in the
        // TOML file.
        BUILDER.pop();

        // Configs de Sincronização de Status
        BUILDER.push("Human Stats Synchronization");
        SYNC_HEALTH = BUILDER.comment("Toggle to add human max health to the alien")
                .define("sync_health", true);
        SYNC_ARMOR = BUILDER.comment("Toggle to add human armor to the alien")
                .define("sync_armor", true);
        
        HUMAN_HEALTH_MULTIPLIER = BUILDER.comment("Multiplier for the human health added to the alien (1.0 = 100%)")
                .defineInRange("human_health_multiplier", 1.0, 0.0, 100.0);
        HUMAN_ARMOR_MULTIPLIER = BUILDER.comment("Multiplier for the human armor added to the alien (1.0 = 100%)")
                .defineInRange("human_armor_multiplier", 1.0, 0.0, 100.0);
        BUILDER.pop();

        // The spec is built only after both sections are popped. The field is declared further
        // down, and Java allows assigning it here from the static initializer.
        CONFIG = BUILDER.build();
    }
    
    /**
     * A plain static flag, not part of the config, so one toggle affects the whole server and the
     * value resets to false when the game restarts.
     */
    public static boolean isDebugMode = false;

    // UUIDs fixos para os modificadores, garantindo sobrescrita limpa
    private static final UUID HEALTH_MOD_UUID = UUID.fromString("a1b2c3d4-e5f6-4a5b-8c9d-0e1f2a3b4c5d");
    /**
     * Fixed UUIDs let the presence checks and removeModifiers find these exact modifiers on later
     * ticks, and adding the same UUID again would collide with the existing one.
     */
    private static final UUID ARMOR_MOD_UUID = UUID.fromString("f6e5d4c3-b2a1-4b5a-9d8c-5d4c3b2a1e0f");

    public static final ForgeConfigSpec CONFIG;

    /**
     * Registers the spec as a COMMON config under a fixed file name so the values are loaded from
     * that TOML file.
     */
    public ExampleMod() {
        // Registra a configuração para ser lida do arquivo TOML ao iniciar o jogo
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CONFIG, "AlienEvoStatsFix.toml");
    }

    // --- REGISTRO DOS COMANDOS ---
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Every branch below ends in a value argument whose executes sets one config value and
        // returns 1. Leaving out the argument gives no executable node, so a bare "/aestats set
        // punch" does not run.
        dispatcher.register(Commands.m_82127_("aestats")
                .requires(source -> source.m_6761_(2)) // Só operadores
                .then(Commands.m_82127_("debug")
                        .executes(ctx -> { isDebugMode = !isDebugMode; return 1; }))
                
                .then(Commands.m_82127_("set")
                    .then(Commands.m_82127_("punch")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { PUNCH_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))
                    
                    .then(Commands.m_82127_("drilled")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { DRILLED_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))

                    .then(Commands.m_82127_("explosion")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { EXPLOSION_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))

                    .then(Commands.m_82127_("beam")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { BEAM_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))

                    .then(Commands.m_82127_("thrown")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { THROWN_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))
                    
                    .then(Commands.m_82127_("special")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { SPECIAL_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))

                    .then(Commands.m_82127_("overall")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { OVERALL_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))

                    .then(Commands.m_82127_("weapon_scale")
                        .then(Commands.m_82129_("b", BoolArgumentType.bool())
                            .executes(ctx -> { SCALE_WITH_WEAPON.set(BoolArgumentType.getBool(ctx, "b")); return 1; })))
                    
                    // Comandos /aestats set de sincronização de status
                    .then(Commands.m_82127_("sync_health")
                        .then(Commands.m_82129_("b", BoolArgumentType.bool())
                            .executes(ctx -> { SYNC_HEALTH.set(BoolArgumentType.getBool(ctx, "b")); return 1; })))
                    
                    .then(Commands.m_82127_("sync_armor")
                        .then(Commands.m_82129_("b", BoolArgumentType.bool())
                            .executes(ctx -> { SYNC_ARMOR.set(BoolArgumentType.getBool(ctx, "b")); return 1; })))
                    
                    .then(Commands.m_82127_("health_mult")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { HUMAN_HEALTH_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))
                    
                    .then(Commands.m_82127_("armor_mult")
                        .then(Commands.m_82129_("v", DoubleArgumentType.doubleArg())
                            .executes(ctx -> { HUMAN_ARMOR_MULTIPLIER.set(DoubleArgumentType.getDouble(ctx, "v")); return 1; })))
                )
        );
    }
    
    // --- LÓGICA DE SINCRONIZAÇÃO DE STATUS ---
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player tick, in the END phase and only on the side where the f_46443_ flag
        // is false, so the persistent data is changed in one place per tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Player player = event.player;
            CompoundTag data = player.getPersistentData();

            // Compares the current transform tag with last tick's stored flag, which gives four
            // cases: leaving, staying human, entering, and staying transformed.
            boolean isAlien = player.m_19880_().contains("AlienEvo.Transformation");
            boolean wasAlien = data.m_128471_("WasAlien");

            if (!isAlien) {
                if (wasAlien) {
                    // 1. Virou humano agora! 
                    float prevPercentage = data.m_128457_("AlienEvo_HealthPct");
                    
                    // Removes the bonuses by their fixed UUIDs before the flag is cleared, so the
                    // next tick treats the player as plain human.
                    removeModifiers(player);
                    data.m_128379_("WasAlien", false);
                    
                    // Inicia o modo de reparo travado por 5 ticks
                    data.m_128405_("AE_RestoreTimer", 5);
                    // Stores the fraction saved on the last unlocked tick as the restore target,
                    // so the health ratio from before the change is kept rather than whatever the
                    // removed bonus left behind.
                    data.m_128350_("AE_TargetPct", prevPercentage);
                    
                } else {
                    // 2. É um Humano Puro normal
                    
                    // Verifica e executa o Bloqueio de Vida do Humano
                    int timer = data.m_128451_("AE_RestoreTimer");
                    // Counts down from 5 and restores on the tick the counter reaches 0. For
                    // example, with a transition on tick T, the counter reads 4 on T+1 and 0 on
                    // T+5, when health is set to the current maximum times AE_TargetPct.
                    if (timer > 0) {
                        timer--;
                        data.m_128405_("AE_RestoreTimer", timer);
                        if (timer == 0) {
                            player.m_21153_(player.m_21233_() * data.m_128457_("AE_TargetPct"));
                        }
                    }
                    
                    // Atualiza o HP base humano para o buff não ficar exponencial
                    if (player.f_19797_ % 40 == 0) {
                        // Samples human values only every 40 ticks and only while this mod's
                        // modifier is absent. If the sample were taken with the bonus applied, the
                        // bonus would feed into the next bonus and keep growing.
                        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
                        if (healthAttr != null && healthAttr.m_22111_(HEALTH_MOD_UUID) == null) {
                            data.m_128347_("HumanMaxHealth", healthAttr.m_22135_());
                        }
                        
                        AttributeInstance armorAttr = player.m_21051_(Attributes.f_22284_);
                        if (armorAttr != null && armorAttr.m_22111_(ARMOR_MOD_UUID) == null) {
                            data.m_128347_("HumanArmor", armorAttr.m_22135_());
                        }
                    }
                    
                    // Salva continuamente a % de vida (somente se não estiver bloqueado)
                    if (timer == 0) {
                        // The divisor is at least 1, which avoids dividing by zero. For example,
                        // 10 health out of a maximum of 20 saves 0.5. The save also runs on the
                        // tick the countdown ends, right after the restore.
                        data.m_128350_("AlienEvo_HealthPct", player.m_21223_() / Math.max(1.0f, player.m_21233_()));
                    }
                }
            } else {
                if (!wasAlien) {
                    // 3. Virou alienígena agora!
                    float prevPercentage = data.m_128457_("AlienEvo_HealthPct");
                    
                    // A disabled toggle gives a bonus of 0, which applyModifiers skips. The stored
                    // human values are whatever was last sampled while human.
                    double healthBonus = SYNC_HEALTH.get() ? data.m_128459_("HumanMaxHealth") * HUMAN_HEALTH_MULTIPLIER.get() : 0.0;
                    double armorBonus = SYNC_ARMOR.get() ? data.m_128459_("HumanArmor") * HUMAN_ARMOR_MULTIPLIER.get() : 0.0;

                    // The modifiers go on before the flag is set, and the countdown below later
                    // restores the saved fraction against the new, larger maximum.
                    applyModifiers(player, healthBonus, armorBonus);
                    data.m_128379_("WasAlien", true);
                    
                    // Configura o bloqueio de 5 ticks usando a % salva
                    data.m_128405_("AE_RestoreTimer", 5);
                    data.m_128350_("AE_TargetPct", prevPercentage);
                    
                } else {
                    // 4. É um Alienígena normal
                    
                    // Executa o Bloqueio de Vida do Alien
                    int timer = data.m_128451_("AE_RestoreTimer");
                    // Same five-tick lock as in the human branch. While the counter is above 0 the
                    // saved fraction is left alone, so the restore target cannot be overwritten
                    // mid-countdown.
                    if (timer > 0) {
                        timer--;
                        data.m_128405_("AE_RestoreTimer", timer);
                        if (timer == 0) {
                            player.m_21153_(player.m_21233_() * data.m_128457_("AE_TargetPct"));
                        }
                    }
                    
                    // Salva continuamente a % de vida (somente se não estiver bloqueado)
                    if (timer == 0) {
                        data.m_128350_("AlienEvo_HealthPct", player.m_21223_() / Math.max(1.0f, player.m_21233_()));
                    }
                }
            }
        }
    }

    /**
     * Adds flat bonuses scaled so that the final attribute value rises by the requested amount
     * even when multiplying modifiers are present. Each attribute is skipped when its bonus is not
     * positive or its modifier is already present.
     */
    private static void applyModifiers(Player player, double healthBonus, double armorBonus) {
        if (healthBonus > 0.0) {
            AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
            if (healthAttr != null && healthAttr.m_22111_(HEALTH_MOD_UUID) == null) {
                // Mede o efeito real de +1 na vida com os modificadores atuais
                double beforeTest = healthAttr.m_22135_();
                // A random UUID keeps the probe modifier from colliding with any existing one. It
                // is removed again by that same UUID right after the measurement.
                AttributeModifier testMod = new AttributeModifier(
                        UUID.randomUUID(), "TestWeight", 1.0, AttributeModifier.Operation.ADDITION);
                
                healthAttr.m_22118_(testMod); // Aplica modificador de teste temporário
                double afterTest = healthAttr.m_22135_();
                healthAttr.m_22120_(testMod.m_22209_()); // Remove modificador de teste temporário
                
                // weight is how much one flat point really adds. For example, a total multiplier
                // of 1.5 gives a weight of 1.5, so a bonus of 20 becomes 13.33 and ends up as
                // about 20 after scaling.
                double weight = afterTest - beforeTest;
                // Falls back to 1 when adding a point changes nothing or lowers the value, which
                // avoids dividing by zero or flipping the bonus's sign.
                if (weight <= 0.0) weight = 1.0;
                
                // Compensa o comportamento gerado
                double adjustedBonus = healthBonus / weight;
                // Only the adjusted bonus is stored, so the measured weight is not kept. If other
                // modifiers change later, the bonus is not recalculated until the next
                // transformation.
                healthAttr.m_22125_(new AttributeModifier(
                        HEALTH_MOD_UUID, "HumanHealthBonus", adjustedBonus, AttributeModifier.Operation.ADDITION));
            }
        }
        if (armorBonus > 0.0) {
            AttributeInstance armorAttr = player.m_21051_(Attributes.f_22284_);
            if (armorAttr != null && armorAttr.m_22111_(ARMOR_MOD_UUID) == null) {
                // Mede o efeito real de +1 na armadura com os modificadores atuais
                double beforeTest = armorAttr.m_22135_();
                AttributeModifier testMod = new AttributeModifier(
                        UUID.randomUUID(), "TestWeight", 1.0, AttributeModifier.Operation.ADDITION);
                
                armorAttr.m_22118_(testMod); // Aplica modificador de teste temporário
                double afterTest = armorAttr.m_22135_();
                armorAttr.m_22120_(testMod.m_22209_()); // Remove modificador de teste temporário
                
                // Same probe as for health. For example, with no multipliers the weight is 1, and
                // a human armor of 8 is added as 8.
                double weight = afterTest - beforeTest;
                if (weight <= 0.0) weight = 1.0;
                
                // Compensa o comportamento gerado
                double adjustedBonus = armorBonus / weight;
                armorAttr.m_22125_(new AttributeModifier(
                        ARMOR_MOD_UUID, "HumanArmorBonus", adjustedBonus, AttributeModifier.Operation.ADDITION));
            }
        }
    }

    /**
     * Removal is by UUID only, so it does nothing when the modifier is absent, and the temporary
     * probe modifiers are never touched here.
     */
    private static void removeModifiers(Player player) {
        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
        if (healthAttr != null) healthAttr.m_22120_(HEALTH_MOD_UUID);

        AttributeInstance armorAttr = player.m_21051_(Attributes.f_22284_);
        if (armorAttr != null) armorAttr.m_22120_(ARMOR_MOD_UUID);
    }

    // --- A LÓGICA PRINCIPAL DE DANO ALIENÍGENA ---
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Damage without a source or source type is left unchanged, since the type name is what
        // decides the category.
        if (event.getSource() == null || event.getSource().m_269415_() == null) return;

        // Only a player carrying the transform tag gets the bonus, and a non-player or
        // untransformed attacker gets the damage unchanged.
        if (event.getSource().m_7639_() instanceof Player attacker && attacker.m_19880_().contains("AlienEvo.Transformation")) {

            String type = event.getSource().m_269415_().f_268677_();
            if (type == null) type = "unknown";

            // The message goes only to the attacker, and only on the same side the tick handler
            // uses, which shows the raw type name that the keyword checks below match against.
            if (isDebugMode && !attacker.m_9236_().f_46443_) {
                attacker.m_213846_(Component.m_237113_("§e[Debug] Tipo de Dano: " + type));
            }

            boolean isDrilled = type.equals("drilled");
            // Explosion and beam match by substring while drilled, thrown, generic and player need
            // exact names, so for example any type containing "explosion" counts as an explosion.
            boolean isExplosion = type.contains("explosion");

            // Palavras-chave de ataques de raio
            boolean isBeam = type.contains("beam") || type.contains("energy_beam") || type.contains("palladium") || type.contains("plasma_bolt") || type.contains("chrono_machina") || type.contains("overwhelmed");
            boolean isThrown = type.equals("thrown");
            boolean isGeneric = type.equals("generic");
            // Punch is only the exact name "player". Any other unmatched type fails the check
            // below and keeps its original damage.
            boolean isPunch = type.equals("player") && !isDrilled && !isExplosion && !isBeam && !isThrown && !isGeneric;

            if (isDrilled || isExplosion || isBeam || isThrown || isGeneric || isPunch) {
                
                // When true this uses the full attribute value, and when false only the base value
                // from the attribute map, so the weapon's modifiers count only in the first case.
                double attackStat = SCALE_WITH_WEAPON.get() ? attacker.m_21133_(Attributes.f_22281_) : attacker.m_21204_().m_22185_(Attributes.f_22281_);

                double mult;
                // The order of the checks sets priority when several flags are true. For example,
                // a type containing both "explosion" and "beam" uses the explosion multiplier.
                if (isDrilled) mult = DRILLED_MULTIPLIER.get();
                else if (isExplosion) mult = EXPLOSION_MULTIPLIER.get();
                else if (isBeam) mult = BEAM_MULTIPLIER.get();
                else if (isThrown) mult = THROWN_MULTIPLIER.get();
                else if (isGeneric) mult = SPECIAL_MULTIPLIER.get(); // Aplica multiplicador para habilidades genéricas/sem tipo
                else mult = PUNCH_MULTIPLIER.get();

                // (Dano Base) + ((Ataque * Multiplicador Específico) * Multiplicador Geral)
                float newDamage = (float) (event.getAmount() + (attackStat * mult) * OVERALL_MULTIPLIER.get());

                // Mecânica de Crítico (attributeslib)
                Attribute critChanceAttr = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("attributeslib:crit_chance"));
                // Both attributes are looked up by name in the registry, and when either is
                // missing the critical step is skipped without changing the damage.
                Attribute critDamageAttr = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("attributeslib:crit_damage"));

                if (critChanceAttr != null && critDamageAttr != null) {
                    AttributeInstance chanceInst = attacker.m_21051_(critChanceAttr);
                    AttributeInstance damageInst = attacker.m_21051_(critDamageAttr);

                    if (chanceInst != null && damageInst != null) {
                        double critChance = chanceInst.m_22135_();
                        double critDamage = damageInst.m_22135_();
                        // A random draw from the attacker is compared with the chance value. For
                        // example, 8 damage with a critical damage of 1.5 becomes 12, and since
                        // the whole new amount is multiplied, the base damage is multiplied as
                        // well as the bonus.
                        if (attacker.m_217043_().m_188501_() <= critChance) {
                            newDamage *= (float)critDamage;
                        }
                    }
                }

                // This is reached only for a matched category, so the result replaces the original
                // amount. For example, 6 base damage plus 4 attack × 0.5 punch × 1.0 overall gives
                // 8 before any critical.
                event.setAmount(newDamage);
            }
        }
    }
}
