// Stand-in launcher: does the part of Forge and the game that hosts the mod, and lets a user play it with typed commands.
package launcher;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import com.google.gson.*;
import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

import org.lwjgl.glfw.*;

public class Launcher {
    private static String modId;
    private static RegisterKeyMappingsEvent keyMappings;
    private static EntityRenderersEvent.RegisterRenderers renderers;

    public final Level server = new Level(false);
    public final Minecraft mc;
    public final ServerPlayer player;

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(new File(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "run"));
        for (Scanner in = new Scanner(System.in, StandardCharsets.UTF_8); in.hasNextLine(); ) launcher.run(in.nextLine());
    }

    /** A new singleplayer world: an integrated server and this client. */
    public Launcher(File gameDirectory) throws Exception {
        loadMod();
        mc = new Minecraft(gameDirectory, new Options(keyMappings.mappings));
        mc.f_91073_ = new ClientLevel();
        mc.serverPlayer = player = new ServerPlayer(server, "Player", mc);
        server.m_7967_(player);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Player");
        mc.f_91074_.id = player.id;
        mc.f_91073_.m_7967_(mc.f_91074_);
        server.tracker = this::mirror;
    }

    /** As Forge does: mods.toml names the mod; a scan of its classpath root finds the mod class and its subscribers. */
    private static synchronized void loadMod() throws Exception {
        // Loading runs once per JVM, so later launchers reuse the same key mappings and renderer
        // table. A key rebound through one launcher stays rebound in the next, whereas a real game
        // has a single client.
        if (modId != null) return;
        var modsToml = Launcher.class.getResource("/META-INF/mods.toml");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        id.find();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Path> files;
        try (var walk = Files.walk(root)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id.group(1))) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(id.group(1)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // RegisterEvent goes out only for these five registries and then creative tabs. Forge
        // posts one for every registry, so anything the mod adds to another registry is never
        // filled here.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS)) {
            modBus.post(new RegisterEvent(registry.getRegistryKey()));
        }
        modBus.post(new RegisterEvent(Registries.f_279569_));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        // Queued work runs at once on the loading thread; Forge runs it on the main thread after
        // every mod has handled the parallel setup event.
        setup.work.forEach(Runnable::run);
        modBus.post(keyMappings = new RegisterKeyMappingsEvent());
        modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new FMLClientSetupEvent());
        // Only the mod's en_us.json is read; the game loads every pack's strings for the chosen
        // language.
        json(id.group(1) + "/lang/en_us.json").entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        modId = id.group(1);
    }

    public void run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "place" -> {
                    BlockPos pos = pos(args);
                    var item = (BlockItem) RegisterEvent.REGISTRIES.get(ForgeRegistries.ITEMS.getRegistryKey()).get(new ResourceLocation(modId, "piano"));
                    for (Player user : List.of(mc.f_91074_, player)) {
                        item.place(new BlockPlaceContext(user.m_9236_(), user, pos, Direction.valueOf(args[4].toUpperCase())));
                    }
                    System.out.println("placed " + server.blocks.get(pos) + ", " + server.blockEntities.get(pos));
                }
                case "use" -> {
                    BlockPos pos = pos(args);
                    for (Player user : List.of(mc.f_91074_, player)) {
                        var state = user.m_9236_().blocks.get(pos);
                        state.getBlock().m_6227_(state, user.m_9236_(), pos, user, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
                    }
                    System.out.println("player rides " + mc.f_91074_.m_20202_());
                }
                case "key" -> key(keyCode(args[1]), args[2].equals("press"));
                case "tick" -> {
                    // Each tick drains server tasks, ticks server entities, drains client tasks
                    // and ticks sounds. Client entities are never ticked, unlike in the game.
                    for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--) {
                        server.tasks.removeIf(task -> { task.run(); return true; });
                        new ArrayList<>(server.entities.values()).forEach(Entity::m_8119_);
                        mc.f_91073_.tasks.removeIf(task -> { task.run(); return true; });
                        mc.m_91106_().tick();
                    }
                }
                case "dismount" -> {
                    player.stopRiding();
                    System.out.println("player rides " + mc.f_91074_.m_20202_());
                }
                case "join" -> {
                    ServerPlayer other = new ServerPlayer(server, args[1], null);
                    other.m_6034_(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
                    server.m_7967_(other);
                    System.out.println(other + " joined");
                }
                case "screen" -> mc.f_91080_ = args[1].equals("open") ? new Screen() : null;
                case "controls" -> keyMappings.mappings.forEach(mapping -> System.out.println(translate(mapping.name) + " (" + translate(mapping.category) + "): key " + mapping.getKey().m_84873_()));
                case "bind" -> {
                    KeyMapping mapping = Arrays.stream(mc.f_91066_.f_92059_).filter(m -> m.name.equals(args[1])).findFirst().orElseThrow();
                    mapping.setKey(InputConstants.m_84827_(keyCode(args[2]), 0));
                    System.out.println(translate(mapping.name) + " is bound to key " + mapping.getKey().m_84873_());
                }
                case "tab" -> RegisterEvent.REGISTRIES.get(Registries.f_279569_).values().forEach(value -> {
                    var tab = (CreativeModeTab) value;
                    System.out.println(tab.title.getString() + ": icon " + idOf(tab.icon.get().item) + ", items " + tab.getDisplayItems().stream().map(item -> idOf(item.asItem())).toList());
                });
                case "render" -> render();
                default -> System.out.println("unknown command " + args[0]);
            }
        } catch (RuntimeException e) { System.out.println("error: " + e); }
    }

    /** As the game does: the mappings bound to the key are set and clicked, InputEvent.Key is posted, then a frame runs. */
    private void key(int keyCode, boolean press) {
        for (KeyMapping mapping : mc.f_91066_.f_92059_) {
            if (mapping.getKey().m_84873_() == keyCode) {
                mapping.m_7249_(press);
                mapping.clickCount += press ? 1 : 0;
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, press ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE));
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        for (KeyMapping mapping : mc.f_91066_.movement) {
            if (mapping.isDown || mapping.clickCount > 0) System.out.println(mapping.name + " down " + mapping.isDown + ", clicks " + mapping.clickCount);
        }
    }

    @SuppressWarnings("unchecked")
    private void render() {
        PoseStack poseStack = new PoseStack();
        // Renderers are made anew each frame from a null context and get a fixed light value. The
        // game builds them once from a real context and lights each by its position.
        for (BlockEntity blockEntity : mc.f_91073_.blockEntities.values()) {
            ((BlockEntityRendererProvider<BlockEntity>) renderers.blockEntities.get(blockEntity.type)).create(null).render(blockEntity, 0, poseStack, null, 0xF000F0, 0);
        }
        // The game draws players itself, and crashes on an entity with no renderer.
        for (Entity entity : mc.f_91073_.entities.values()) {
            if (entity instanceof Player) continue;
            var provider = (EntityRendererProvider<Entity>) renderers.entities.get(entity.type);
            if (provider == null) throw new IllegalStateException("no renderer for " + entity);
            var renderer = provider.create(null);
            renderer.render(entity, poseStack, null, 0xF000F0);
            System.out.println("drew " + entity + " with " + renderer.getClass().getSimpleName());
        }
        // The game hands an item to its own renderer only when its model's parent is builtin/entity.
        RegisterEvent.REGISTRIES.get(ForgeRegistries.ITEMS.getRegistryKey()).forEach((id, item) -> {
            JsonObject model = json(id.namespace() + "/models/item/" + id.path() + ".json");
            if (!String.valueOf(model.get("parent")).contains("builtin/entity")) {
                System.out.println(id + " is drawn from its baked model");
                return;
            }
            IClientItemExtensions[] extensions = { new IClientItemExtensions() {} };
            ((Item) item).initializeClient(given -> extensions[0] = given);
            for (ItemDisplayContext context : ItemDisplayContext.values()) {
                int depth = poseStack.poses.size();
                extensions[0].getCustomRenderer().m_108829_(new ItemStack((Item) item), context, poseStack, null, 0xF000F0, 0);
                System.out.println("pose stack " + (poseStack.poses.size() == depth ? "balanced" : "unbalanced"));
            }
        });
    }

    /** The game's entity tracking: the client copies each server entity from its spawn packet, and sees it ride and go. */
    private void mirror(Entity entity) {
        Entity copy = mc.f_91073_.entities.get(entity.id);
        if (server.entities.get(entity.id) != entity) {
            if (copy != null) copy.m_146870_();
            return;
        }
        if (copy == null && entity instanceof Player) return; // other players are not shown here
        if (copy == null) {
            entity.m_5654_().handle(() -> mc.f_91073_);
            copy = mc.f_91073_.entities.get(entity.id);
        }
        Entity vehicle = entity.m_20202_() == null ? null : mc.f_91073_.entities.get(entity.m_20202_().id);
        if (vehicle == null) copy.stopRiding();
        else if (copy.m_20202_() != vehicle) copy.m_20329_(vehicle);
    }

    private static BlockPos pos(String[] args) {
        return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    private static ResourceLocation idOf(Object registered) {
        return RegisterEvent.REGISTRIES.values().stream().flatMap(entries -> entries.entrySet().stream()).filter(entry -> entry.getValue() == registered).findFirst().orElseThrow().getKey();
    }

    /** A character stands for its own key (Q, 1, -); a longer text is a GLFW key code (32 space, 296 F7). */
    private static int keyCode(String key) {
        return key.length() == 1 ? Character.toUpperCase(key.charAt(0)) : Integer.parseInt(key);
    }

    private static String translate(String key) { return Component.m_237115_(key).getString(); }

    private static JsonObject json(String asset) {
        return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/assets/" + asset), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
