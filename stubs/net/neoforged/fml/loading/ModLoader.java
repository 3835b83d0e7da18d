// Stand-in for NeoForge's mod loader: constructs the mods beside each META-INF/neoforge.mods.toml and starts them.
package net.neoforged.fml.loading;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
public final class ModLoader {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	public static final RegistryAccess REGISTRIES = new RegistryAccess();
	public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> SPECIAL_MODEL_RENDERERS = new HashMap<>();
	private static boolean loaded;
	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		Registry<Enchantment> enchantments = new Registry<>();
		REGISTRIES.registries.put(Registries.ENCHANTMENT, enchantments);
		enchantments.register(Enchantments.THORNS, new Enchantment(List.of(), List.of(), 3, 1F));
		for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml.toURI())));
			while (modId.find()) construct(root, modId.group(1));
			for (Path file : Files.walk(root).map(root::relativize).sorted().toList()) {
				// data/<namespace>/enchantment/<name>.json
				if (file.getNameCount() == 4 && file.startsWith("data") && file.getName(2).toString().equals("enchantment")) {
					JsonObject json = new JsonParser().parse(Files.readString(root.resolve(file))).getAsJsonObject();
					enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(file.getName(1).toString(), file.getName(3).toString().replace(".json", ""))),
							new Enchantment(ids(json.get("supported_items")), ids(json.has("primary_items") ? json.get("primary_items") : json.get("supported_items")), json.get("max_level").getAsInt(), 0F));
				}
			}
		}
		MOD_BUS.post(new RegisterEvent());
		MOD_BUS.post(new ModifyDefaultComponentsEvent(REGISTRIES));
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		CreativeModeTabs.TABS.forEach((key, tab) -> MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key, tab)));
		MOD_BUS.post(new RegisterSpecialModelRendererEvent(SPECIAL_MODEL_RENDERERS));
	}
	/** Reads the class files beside the toml and loads only those that carry the annotations. */
	private static void construct(Path root, String modId) throws Exception {
		for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
			String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
			if (!bytes.contains("Lnet/neoforged/fml/common/Mod;") && !bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) continue;
			Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""));
			Mod mod = type.getAnnotation(Mod.class);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
			if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
				MOD_BUS.register(type);
				NeoForge.EVENT_BUS.register(type);
			}
		}
	}
	private static List<String> ids(JsonElement json) {
		List<String> ids = new ArrayList<>();
		json.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
		return ids;
	}
}
