// Stand-in for NeoForge's loader: a Java agent applying the mods' mixins with real Mixin and MixinExtras, Mixin's service,
// and load(), which starts the mods beside each META-INF/neoforge.mods.toml.
package net.neoforged.fml.loading;
import com.google.gson.*;
import com.llamalad7.mixinextras.*;
import com.mojang.serialization.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.security.*;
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
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
public final class ModLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	public static final RegistryAccess REGISTRIES = new RegistryAccess();
	public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> SPECIAL_MODEL_RENDERERS = new HashMap<>();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformerFactory transformerFactory;
	private static IMixinTransformer transformer;
	private static boolean loaded;
	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (Path toml : tomls()) find(toml, "config").forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		instrumentation.addTransformer(new ModLoader());
	}
	private static List<Path> tomls() throws Exception {
		List<Path> tomls = new ArrayList<>();
		for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) tomls.add(Path.of(toml.toURI()));
		return tomls;
	}
	private static List<String> find(Path toml, String key) throws IOException {
		// Values come from a regex over the raw text rather than a TOML parser as in NeoForge, so
		// a commented-out line or a matching key in any table counts too.
		Matcher matcher = Pattern.compile(key + "\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		List<String> values = new ArrayList<>();
		while (matcher.find()) values.add(matcher.group(1));
		return values;
	}
	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		Registry<Enchantment> enchantments = new Registry<>();
		REGISTRIES.registries.put(Registries.ENCHANTMENT, enchantments);
		enchantments.register(Enchantments.THORNS, new Enchantment(List.of(), List.of(), 3, 1F));
		for (Path toml : tomls()) {
			Path root = toml.getParent().getParent();
			List<String> modIds = find(toml, "modId");
			for (Path file : Files.walk(root).filter(Files::isRegularFile).map(root::relativize).sorted().toList()) {
				String text = Files.readString(root.resolve(file), StandardCharsets.ISO_8859_1);
				if (file.toString().matches("data/[^/]+/enchantment/[^/]+\\.json")) {
					JsonObject json = new JsonParser().parse(text).getAsJsonObject();
					List<String> supportedItems = new Gson().fromJson(json.get("supported_items"), List.class);
					enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(file.getName(1).toString(), file.getName(3).toString().replace(".json", ""))),
							new Enchantment(supportedItems, json.has("primary_items") ? new Gson().fromJson(json.get("primary_items"), List.class) : supportedItems, json.get("max_level").getAsInt(), 0F));
				} else if (text.contains("Lnet/neoforged/fml/common/Mod;") || text.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
					Class<?> type = Class.forName(file.toString().replace(File.separatorChar, '.').replace(".class", ""));
					Mod mod = type.getAnnotation(Mod.class);
					EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
					// Needs a public constructor taking only IEventBus, while NeoForge also
					// accepts ModContainer and Dist parameters.
					if (mod != null && modIds.contains(mod.value())) type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
					if (subscriber != null && modIds.contains(subscriber.modid()) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
						// Puts the subscriber on both buses, and only for subscribers naming
						// Dist.CLIENT, unlike NeoForge, which puts each subscriber on one bus.
						MOD_BUS.register(type);
						NeoForge.EVENT_BUS.register(type);
					}
				}
			}
		}
		// Posted once for all registries, whereas NeoForge fires a RegisterEvent for each
		// registry.
		MOD_BUS.post(new RegisterEvent());
		MOD_BUS.post(new ModifyDefaultComponentsEvent(REGISTRIES));
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		CreativeModeTabs.TABS.forEach((key, tab) -> MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key, tab)));
		MOD_BUS.post(new RegisterSpecialModelRendererEvent(SPECIAL_MODEL_RENDERERS));
	}
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		try {
			return loader == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		} catch (Throwable failure) {
			// The JVM would swallow this and load the class unchanged: a failed mixin stops the game.
			failure.printStackTrace();
			Runtime.getRuntime().halt(1);
			return null;
		}
	}
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
		super.offer(internal);
	}
	public String getName() { return "NeoForge stand-in"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}
	private record Key(String name) implements IPropertyKey {
	}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.getOrDefault(key, defaultValue), null); }
}
