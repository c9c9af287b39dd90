// Stand-in for the loader's FabricLoader: mods are the fabric.mod.json files.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.api.metadata.ModMetadata.ModContainer;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, Map<?, ?>> mods = new HashMap<>();

	private FabricLoader() {
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
				Map<?, ?> json = new Gson().fromJson(new InputStreamReader(url.openStream()), Map.class);
				mods.put((String) json.get("id"), json);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() { return INSTANCE; }

	public Path getConfigDir() { return Path.of("config"); }

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id)).map(json -> () -> () -> () -> (String) json.get("version"));
	}

	/**
	 * This throws a checked ReflectiveOperationException here, where Fabric Loader throws an
	 * unchecked EntrypointException.
	 */
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		for (String name : values("entrypoints", key))
			entrypoints.add(type.cast(Class.forName(name, true, Thread.currentThread().getContextClassLoader()).getConstructor().newInstance()));
		return entrypoints;
	}

	/**
	 * Fabric Loader has no such method; it follows the keys through each mod's fabric.mod.json.
	 */
	public List<String> values(String... keys) {
		List<String> values = new ArrayList<>();
		for (Object node : mods.values()) {
			for (String key : keys) node = node instanceof Map<?, ?> map ? map.get(key) : null;
			if (node instanceof List<?> list) values.addAll((List<String>) list);
			else if (node != null) values.add((String) node);
		}
		return values;
	}
}
