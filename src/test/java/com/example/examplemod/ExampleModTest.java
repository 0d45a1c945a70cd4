/*
 * Runs ExampleMod inside StandInServer. Before each test, load deletes the config file, clears
 * isDebugMode and builds a server that loads the mod, writes the TOML config and registers the
 * aestats commands. Tests then change settings with command, age players with tick, drop transient
 * modifiers with relog and post damage with hit. They check attribute values, health and the
 * returned damage. The config values and isDebugMode are static, so each test depends on load
 * resetting both.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExampleModTest {
    /**
     * Relative to the working directory, matching the config/<fileName> path that
     * ModLoadingContext opens.
     */
    private static final Path FILE = Path.of("config", "AlienEvoStatsFix.toml");
    private static final String TAG = "AlienEvo.Transformation";
    private StandInServer server;

    @BeforeEach
    void load() throws Exception {
        // With no file, the next load gives every value its default, so settings saved by an
        // earlier test do not carry over.
        Files.deleteIfExists(FILE);
        // The debug flag is static and is not stored in the config file, so deleting the file does
        // not reset it.
        ExampleMod.isDebugMode = false;
        server = new StandInServer(ExampleMod.class);
    }

    /**
     * m_22125_ marks the modifier permanent, so it survives relog. The random UUID makes repeated
     * calls stack instead of replacing one another. The attribute must be registered in
     * ForgeRegistries, or m_21051_ returns null.
     */
    private static void add(Player player, Attribute attribute, double amount) {
        player.m_21051_(attribute).m_22125_(new AttributeModifier(UUID.randomUUID(), "Test", amount, AttributeModifier.Operation.ADDITION));
    }

    // Humano com armadura 5, passado do tick 40
    private Player human(boolean clientSide) throws Exception {
        Player player = new Player(new Level(clientSide));
        add(player, Attributes.f_22284_, 5.0);
        server.tick(player, 40);
        return player;
    }

    private Player turned(boolean clientSide) throws Exception {
        Player player = human(clientSide);
        player.m_19880_().add(TAG);
        server.tick(player, 1);
        return player;
    }

    /**
     * Never ticked and given no armor, so only the tag sets it apart in the damage tests, with
     * attack damage left at its 1.0 default.
     */
    private Player alien() {
        Player player = new Player(new Level(false));
        player.m_19880_().add(TAG);
        return player;
    }

    // --- Config ---
    @Test
    void configFileIsWrittenWithDefaults() throws Exception {
        // Nothing in this test writes the file, so finding it shows that building the server in
        // load saved the defaults.
        String text = Files.readString(FILE);
        for (String line : new String[] {"[\"Human Stats Synchronization\"]", "punch_damage_multiplier = 0.5", "#Multiplies all added damage globally"})
            assertTrue(text.contains(line), line);
    }

    @Test
    void configFileIsReadAtLoadAndBadValuesTakeDefaults() throws Exception {
        // 3.0 is accepted, but -1 is outside drilled's range, so it is replaced by the 0.2 default
        // and written back by the load.
        Files.writeString(FILE, "[\"Damage Scaling Configuration\"]\npunch_damage_multiplier = 3.0\ndrilled_damage_multiplier = -1\n"
                + "[\"Human Stats Synchronization\"]\nsync_armor = false\n");
        server = new StandInServer(ExampleMod.class);
        assertEquals(3.0, ExampleMod.PUNCH_MULTIPLIER.get());
        assertFalse(ExampleMod.SYNC_ARMOR.get());
        assertEquals(0.2, ExampleMod.DRILLED_MULTIPLIER.get());
        assertTrue(Files.readString(FILE).contains("drilled_damage_multiplier = 0.2"));
    }

    // --- Comandos ---
    @Test
    void setCommandsChangeAndSaveSettings() throws Exception {
        // StandInServer.command strips a leading slash, so both spellings run the same command.
        server.command("/aestats set punch 2.5");
        server.command("aestats set sync_health false");
        assertEquals(2.5, ExampleMod.PUNCH_MULTIPLIER.get());
        assertFalse(ExampleMod.SYNC_HEALTH.get());
        assertTrue(Files.readString(FILE).contains("punch_damage_multiplier = 2.5"));

        server.command("aestats debug");
        assertTrue(ExampleMod.isDebugMode);
        server.command("aestats debug");
        assertFalse(ExampleMod.isDebugMode);
    }

    @Test
    void badCommandsAreRefused() {
        // "abc" fails the double parse, and "set" alone ends on a node that has no command.
        assertThrows(CommandSyntaxException.class, () -> server.command("aestats set punch abc"));
        assertThrows(CommandSyntaxException.class, () -> server.command("aestats set"));
        // Each command builds a new CommandSourceStack from this field, so level 0 applies to the
        // next command at once.
        server.permission = 0;
        assertThrows(CommandSyntaxException.class, () -> server.command("aestats debug"));
        assertFalse(ExampleMod.isDebugMode);
        // None of the refused commands changed the punch default of 0.5.
        assertEquals(0.5, ExampleMod.PUNCH_MULTIPLIER.get());
    }

    // --- Sincronização de status ---
    @Test
    void alienGetsHumanStatsAndHealthPercentageIsKept() throws Exception {
        Player player = human(false);
        // 10 of the 20 max health, which is 50 percent.
        player.m_21153_(10.0f);
        server.tick(player, 10);

        player.m_19880_().add(TAG);
        // Expected values are max health 20 + 20 = 40, armor 5 + 5 = 10, and health at 50 percent
        // of 40, which is 20.
        server.tick(player, 6);
        assertEquals(40.0f, player.m_21233_());
        assertEquals(10.0, player.m_21133_(Attributes.f_22284_));
        assertEquals(20.0f, player.m_21223_());
        // relog keeps only permanent modifiers, such as the test's armor, so max health must be
        // back at 40 one tick later.
        server.relog(player);
        server.tick(player, 1);
        assertEquals(40.0f, player.m_21233_());

        // 30 of 40 is 75 percent. Once the tag is removed, max health and armor return to 20 and
        // 5, and five ticks later health is 75 percent of 20, which is 15.
        player.m_21153_(30.0f);
        server.tick(player, 4);
        player.m_19880_().remove(TAG);
        server.tick(player, 1);
        assertEquals(20.0f, player.m_21233_());
        assertEquals(5.0, player.m_21133_(Attributes.f_22284_));
        server.tick(player, 5);
        assertEquals(15.0f, player.m_21223_());
    }

    @Test
    void statusSyncFollowsSettingsAndServerSide() throws Exception {
        server.command("aestats set sync_health false");
        // With health sync off, max health stays at the 20 default.
        assertEquals(20.0f, turned(false).m_21233_());
        server.command("aestats set sync_health true");
        server.command("aestats set health_mult 0.5");
        // 20 + 20 × 0.5 = 30. The client-side player on the next line keeps 20.
        assertEquals(30.0f, turned(false).m_21233_());
        assertEquals(20.0f, turned(true).m_21233_());
    }

    // --- Dano ---
    @Test
    void alienPunchAddsScaledAttackAndDebugTellsTheType() throws Exception {
        server.command("aestats set overall 2");
        server.command("aestats debug");
        // System.out is swapped to capture the debug line, and the finally restores it even if hit
        // throws or the assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // Attack damage 1.0 × punch default 0.5 × overall 2 adds 1.0 to the 4.0 hit.
            assertEquals(4.0f + 1.0f * 0.5f * 2.0f, server.hit(alien(), "player", 4.0f));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("[Debug] Tipo de Dano: player"), printed.toString());
    }

    @Test
    void damageTypesUseTheirMultipliers() throws Exception {
        for (String setting : new String[] {"explosion 3", "beam 4", "thrown 5", "special 6"}) server.command("aestats set " + setting);
        Player attacker = alien();
        // 4.0 + 1.0 × the 0.2 drilled default. The tolerance is needed because 0.2 is not exact as
        // a float.
        assertEquals(4.2f, server.hit(attacker, "drilled", 4.0f), 1e-5);
        // Each expected value is 4.0 plus attack 1.0 times the multiplier set above: explosion 3,
        // beam 4 for plasma_bolt, thrown 5, and special 6 for generic. Magic and an untagged
        // attacker stay at 4.0.
        assertEquals(7.0f, server.hit(attacker, "explosion.player", 4.0f));
        assertEquals(8.0f, server.hit(attacker, "plasma_bolt", 4.0f));
        assertEquals(9.0f, server.hit(attacker, "thrown", 4.0f));
        assertEquals(10.0f, server.hit(attacker, "generic", 4.0f));
        assertEquals(4.0f, server.hit(attacker, "magic", 4.0f));
        assertEquals(4.0f, server.hit(new Player(new Level(false)), "player", 4.0f));
    }

    @Test
    void weaponScaleChoosesWeaponOrBaseAttack() throws Exception {
        Player attacker = alien();
        // Attack becomes 1 + 6 = 7, while the base value stays at the 1.0 default.
        add(attacker, Attributes.f_22281_, 6.0);
        // 4.0 + 1.0 × 0.5 uses the base attack. With weapon_scale on, 4.0 + 7 × 0.5 = 7.5.
        assertEquals(4.5f, server.hit(attacker, "player", 4.0f));
        server.command("aestats set weapon_scale true");
        assertEquals(7.5f, server.hit(attacker, "player", 4.0f));
    }

    @Test
    void critsFromAttributeslib() throws Exception {
        Attribute chance = new Attribute(1.0);
        // Registered before any use, since m_21051_ returns null for attributes missing from the
        // registry.
        ForgeRegistries.ATTRIBUTES.put(new ResourceLocation("attributeslib:crit_chance"), chance);
        ForgeRegistries.ATTRIBUTES.put(new ResourceLocation("attributeslib:crit_damage"), new Attribute(2.0));
        Player attacker = alien();
        // Chance 1.0 gives 9.0, twice the 4.5 non-crit result. The −1 modifier drops the chance to
        // 0 and the result back to 4.5.
        assertEquals(9.0f, server.hit(attacker, "player", 4.0f));
        add(attacker, chance, -1.0);
        assertEquals(4.5f, server.hit(attacker, "player", 4.0f));
        // Removes both crit attributes from the static registry, so later tests see only the three
        // built-in ones.
        ForgeRegistries.ATTRIBUTES.keySet().removeIf(key -> key.location().startsWith("attributeslib"));
    }
}
