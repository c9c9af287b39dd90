// Stand-in for the Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FabricClientCommandSource {
	/**
	 * Feedback goes to the player's message method in this stub, unlike Fabric, whose client
	 * command source adds it straight to the chat HUD.
	 */
	public void sendFeedback(class_2561 message) { getClient().field_1724.method_7353(message, false); }

	public class_310 getClient() { return class_310.method_1551(); }
}
