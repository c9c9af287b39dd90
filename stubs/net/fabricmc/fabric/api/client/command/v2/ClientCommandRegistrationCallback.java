// Stand-in for the Fabric API's ClientCommandRegistrationCallback.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;

public interface ClientCommandRegistrationCallback {
	Event<ClientCommandRegistrationCallback> EVENT = new Event<>();

	/**
	 * This takes an Object here, where Fabric API passes a CommandRegistryAccess.
	 */
	void register(CommandDispatcher<FabricClientCommandSource> dispatcher, Object registryAccess);
}
