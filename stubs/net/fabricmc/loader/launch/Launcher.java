// Stand-in for the loader's launcher and Mixin service.
package net.fabricmc.loader.launch;

import java.io.*;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");  // whatever Maven set
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Only string entries work here, while Fabric Loader also accepts mixin entries given as
		// objects with a config and an environment.
		FabricLoader.getInstance().values("mixins").forEach(Mixins::addConfiguration);
		Launcher service = (Launcher) MixinService.getService();
		IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
		ClassLoader game = new ClassLoader(Launcher.class.getClassLoader()) {
			@Override
			protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.matches("(javax?|jdk|sun|org\\.(spongepowered|objectweb)|net\\.fabricmc\\.(loader|api))\\..*"))
					return super.loadClass(name, resolve);
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) return loaded;
				byte[] bytes = transformer.transformClassBytes(name, name, service.classBytes(name));
				return defineClass(name, bytes, 0, bytes.length);
			}
		};
		Thread.currentThread().setContextClassLoader(game);
		game.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	private byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public String getName() { return "Launcher"; }

	public boolean isValid() { return true; }

	public void wire(Phase phase, IConsumer<Phase> phases) { phases.accept(Phase.DEFAULT); }  // no early phases here

	/**
	 * This returns null here, unlike Fabric Loader's Mixin service, which returns itself as the
	 * class provider.
	 */
	public IClassProvider getClassProvider() { return null; }

	public IClassBytecodeProvider getBytecodeProvider() { return this; }

	public ITransformerProvider getTransformerProvider() { return null; }

	public IClassTracker getClassTracker() { return null; }

	public IMixinAuditTrail getAuditTrail() { return null; }

	public Collection<String> getPlatformAgents() { return List.of(); }

	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

	public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

	/**
	 * runTransformers is ignored and raw bytes are read, while Fabric Loader's service can return
	 * them already transformed.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(classBytes(name)).accept(node, readerFlags);
		return node;
	}

	private record Key(String name) implements IPropertyKey {}

	public IPropertyKey resolveKey(String name) { return new Key(name); }

	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
