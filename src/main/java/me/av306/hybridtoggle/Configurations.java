package me.av306.hybridtoggle;

import me.av306.liteconfig.annotations.ConfigComment;

public class Configurations {
	// This class holds primitive global variables that can easily be read -- and written, thanks to LiteConfig -- to the configuration file.

	// -- ---- --
	// Toggle Configurations.
	// -- ---- --
	@ConfigComment("Debug mode -- enables extra logging")
	public static boolean DEBUG = false;

	/**
	 * The tap test is strict: a hold of exactly 200 ms counts as a hold, not a tap.
	 */
	@ConfigComment("Time between key press and release to count as a tap. Default 200ms")
	public static int TAP_TIME_MILLIS = 200;
}
