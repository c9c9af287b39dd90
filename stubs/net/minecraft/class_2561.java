// Stand-in for the game's class_2561, chat text, in en_us.
package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public class class_2561 {
	private static final Map<String, String> LANG = new HashMap<>();
	static {
		for (String mod : FabricLoader.getInstance().values("id")) {
			InputStream in = class_2561.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
			if (in != null) LANG.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
		}
	}

	private String text;

	private class_2561(String text) { this.text = text; }

	public static class_2561 method_43469(String key, Object... args) { return new class_2561(String.format(LANG.getOrDefault(key, key), args)); }

	public static class_2561 method_43471(String key) { return method_43469(key); }

	public static class_2561 method_43470(String text) { return new class_2561(text); }

	/**
	 * Formatting is dropped here, unlike the game, where it sets the text's style.
	 */
	public class_2561 method_27695(class_124... formattings) { return this; }

	public class_2561 method_27692(class_124 formatting) { return this; }

	public class_2561 method_10852(class_2561 sibling) {
		text += sibling;
		return this;
	}

	@Override
	public String toString() { return text; }
}
