package me.av306.hybridtoggle;

import com.mojang.brigadier.Command;

import java.io.IOException;

import me.av306.liteconfig.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HybridToggle implements ClientModInitializer {

	public static final String MOD_ID = "hybridtoggle";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Binds hybridtoggle.properties in the Fabric config directory to the public static fields of
	 * Configurations, which a reload overwrites in place.
	 */
	public static final ConfigManager CONFIG_MANAGER = new ConfigManager(
		FabricLoader.getInstance().getConfigDir().resolve("hybridtoggle.properties"), Configurations.class, null
	);

	// Colours
	private static final class_124 ERROR_FORMATTING = class_124.field_1061;


    @Override
	public void onInitializeClient() {

		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		HybridToggle.LOGGER.info("Hello Fabric world, from HybridToggle!");

		// Must run before the DEBUG check below, or that check sees the compiled-in default false.
		reloadConfigurations(class_310.method_1551());  // load configuration
		if(Configurations.DEBUG) CONFIG_MANAGER.printAllConfigs();  // print all config values if debug mode is enabled


		ClientCommandRegistrationCallback.EVENT.register(
		  (dispatcher, registryAccess) ->

			dispatcher.register(
				ClientCommandManager.literal("hybridtoggle").executes((context) -> {

					// orElseThrow fails if no mod container has MOD_ID, so MOD_ID must equal the
					// mod's metadata id.
					ModMetadata modInfo = FabricLoader.getInstance().getModContainer(HybridToggle.MOD_ID).orElseThrow().getMetadata();
					String modVersion = modInfo.getVersion().getFriendlyString();
					context.getSource().sendFeedback(class_2561.method_43469("text.hybridtoggle.command.main.title", modVersion).method_27695(class_124.field_1065, class_124.field_1067));
					context.getSource().sendFeedback(class_2561.method_43469("text.hybridtoggle.command.main.debug", Configurations.DEBUG).method_27695(class_124.field_1080, class_124.field_1056));

					// A Brigadier result of 1 reports one successful execution.
					return Command.SINGLE_SUCCESS;
		  
			  }).then(ClientCommandManager.literal("reload_configs").executes((context) -> {

				  reloadConfigurations(context.getSource().getClient());
				  return Command.SINGLE_SUCCESS;
			  }))
			)
		);
	}

	/**
	 * An IOException is logged and reported, never rethrown. The field_1724 null checks let this
	 * run at startup as well as from the command.
	 */
	private static void reloadConfigurations(@NotNull class_310 client) {
		try {
			// True means no file existed and one was written with defaults; false means an
			// existing file was read.
			if(CONFIG_MANAGER.deserialiseConfigurationFileOrElseCreateNew())
			{
				HybridToggle.LOGGER.info("Created new configuration file with default values.");
				if(client.field_1724 != null)
					client.field_1724.method_7353(class_2561.method_43471("text.hybridtoggle.configurations.load.created_new"), false); // send the player a message in chat
			}
			else
			{
				HybridToggle.LOGGER.info("Successfully loaded configuration file!");
				if(client.field_1724 != null)
					client.field_1724.method_7353(class_2561.method_43471("text.hybridtoggle.configurations.load.success"), false);
			}
		}
		catch(IOException e)
		{
			HybridToggle.LOGGER.error("IOException while loading configuration file: {}", e.getLocalizedMessage());
			HybridToggle.LOGGER.warn("Will use default configuration values.");
			if(client.field_1724 != null)
			{
				client.field_1724.method_7353(class_2561.method_43471("text.hybridtoggle.configurations.load.fail.ioexception")
						.method_27692(ERROR_FORMATTING).method_10852(class_2561.method_43470(e.getLocalizedMessage())),
						false);
				// The last line above builds an object. First, it builds a new translatable text serving as a header, specifying an error occured.
				// Later, it is modified to get formatting (changes color).
				// Additionally, it appends a new literal text as a footer specifying what the error was.
			}
		}
	}


	/**
	 * DEBUG is read on every call, so reload_configs switches debug logging without a restart.
	 */
	public static void debugLog(String msg)
	{
		if(Configurations.DEBUG)
			HybridToggle.LOGGER.info(msg);
	}
	/**
	 * args fill SLF4J {} placeholders in msg.
	 */
	public static void debugLog(String msg, Object... args)
	{
		if(Configurations.DEBUG)
			HybridToggle.LOGGER.info(msg, args);
	}


	// Shorthand for an identifier in this mod's namespace
	public static class_2960 id(String path) { return class_2960.method_60655(MOD_ID, path); }
    
}
