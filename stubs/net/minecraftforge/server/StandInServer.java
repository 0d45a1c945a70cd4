package net.minecraftforge.server;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Stand-in do servidor Forge: carrega o mod, posta eventos, roda comandos e joga um jogador
public class StandInServer {
    private final List<Method> subscribers = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public int permission = 4; // o console; 0 é um jogador comum

    // Como o Forge: confere o modId do mods.toml, constrói o mod e assina seus handlers
    public StandInServer(Class<?> modClass) throws Exception {
        List<Config> mods = TomlFormat.instance().createParser().parse(StandInServer.class.getResource("/META-INF/mods.toml")).get("mods");
        String modId = mods.get(0).get("modId");
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null || !mod.value().equals(modId)) throw new IllegalStateException("No @Mod(\"" + modId + "\") on " + modClass.getName());
        modClass.getConstructor().newInstance();
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
            // All @SubscribeEvent methods share one list, while Forge's EventBusSubscriber puts
            // them on the Forge bus unless its bus attribute names the mod bus.
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) subscribers.add(method);
            }
        }
        post(new RegisterCommandsEvent(dispatcher));
    }

    public void post(Object event) throws Exception {
        for (Method method : subscribers) {
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        }
    }

    public void command(String line) throws CommandSyntaxException {
        dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, new CommandSourceStack(permission));
    }

    public void tick(Player player, int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.f_19797_++;
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    // Sair e voltar: perde os modificadores transitórios
    public void relog(Player player) {
        // Minecraft builds a new player from saved data on each login. Here the same object keeps
        // its health, tags and persistent data.
        for (AttributeInstance instance : player.m_21204_().instances.values()) instance.modifiers.keySet().retainAll(instance.permanent);
    }

    /**
     * Only LivingDamageEvent is posted. In Forge it follows LivingAttackEvent, LivingHurtEvent and
     * armor reduction.
     */
    public float hit(Player attacker, String type, float amount) throws Exception {
        LivingDamageEvent event = new LivingDamageEvent(new DamageSource(new DamageType(type), attacker), amount);
        post(event);
        return event.getAmount();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Class.forName(args[0]));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            try {
                server.command(line.trim());
            } catch (CommandSyntaxException e) {
                System.out.println("Command refused: " + e.getMessage());
            }
        }

        Player player = new Player(new Level(false));
        player.m_21051_(Attributes.f_22284_).m_22118_(new AttributeModifier(UUID.randomUUID(), "Armor", 5.0, AttributeModifier.Operation.ADDITION));
        server.tick(player, 40);
        player.m_21153_(player.m_21233_() / 2);
        server.tick(player, 10);
        print("Human", player);

        player.m_19880_().add("AlienEvo.Transformation");
        server.tick(player, 6);
        print("Alien", player);
        for (String type : new String[] {"player", "drilled", "explosion", "beam", "thrown", "generic", "magic"}) {
            System.out.println("Hit " + type + ": 4.0 -> " + server.hit(player, type, 4.0f));
        }

        player.m_19880_().remove("AlienEvo.Transformation");
        server.tick(player, 6);
        print("Human again", player);
    }

    private static void print(String form, Player player) {
        System.out.println(form + ": max health " + player.m_21233_() + ", armor " + player.m_21133_(Attributes.f_22284_) + ", health " + player.m_21223_());
    }
}
