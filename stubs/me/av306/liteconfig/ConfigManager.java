// Stand-in for the maker's config library: a file bound to fields.
package me.av306.liteconfig;

import com.google.gson.Gson;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.Properties;
import me.av306.liteconfig.annotations.ConfigComment;
import org.slf4j.LoggerFactory;

public class ConfigManager {
	private final Path file;
	private final Field[] fields;
	private final Object instance;

	public ConfigManager(Path file, Class<?> configClass, Object instance) {
		this.file = file;
		this.fields = configClass.getFields();
		this.instance = instance;
	}

	public boolean deserialiseConfigurationFileOrElseCreateNew() throws IOException {
		try {
			if (Files.notExists(file)) {
				String text = "";
				for (Field field : fields)
					text += "# " + field.getAnnotation(ConfigComment.class).value() + "\n" + field.getName() + "=" + field.get(instance) + "\n";
				Files.createDirectories(file.getParent());
				Files.writeString(file, text);
				return true;
			}
			Properties properties = new Properties();
			properties.load(new StringReader(Files.readString(file)));
			for (Field field : fields) {
				String value = properties.getProperty(field.getName());
				if (value != null) field.set(instance, new Gson().fromJson(value, field.getType()));
			}
			return false;
		} catch (IllegalAccessException | RuntimeException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	public void printAllConfigs() {
		try {
			for (Field field : fields)
				LoggerFactory.getLogger("LiteConfig").info("{} = {}", field.getName(), field.get(instance));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
