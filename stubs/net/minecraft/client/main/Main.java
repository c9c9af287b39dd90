// Stand-in for the game's main, reading typed lines.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
	private static boolean sneakToggled = false;

	public static void main(String[] args) throws Exception {
		class_4666 sneak = new class_4666("key.sneak", 340, new class_304.class_11900(), () -> sneakToggled);
		class_4666 sprint = new class_4666("key.sprint", 341, new class_304.class_11900(), () -> true);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		class_310.method_1551().field_1724 = new class_746();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Callbacks run once here before any input, while Fabric API fires them when the client
		// receives the server's command tree.
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			if (line.startsWith("/")) {
				try {
					dispatcher.execute(line.substring(1), new FabricClientCommandSource());
				} catch (IllegalArgumentException e) {
					System.out.println(e.getMessage());
				}
			} else if (line.matches("(sprint )?(press|release)")) {
				class_4666 key = line.startsWith("sprint") ? sprint : sneak;
				key.method_23481(line.endsWith("press"));
				System.out.println((key == sneak ? "sneak: " : "sprint: ") + key.method_1434());
			} else if (line.startsWith("sneak ")) {
				sneakToggled = line.equals("sneak toggle");
			}
		});
	}
}
