/*
 * Runs the launcher in a child JVM inside a fresh temp folder, types lines into it, and checks the
 * replies, key states and config file it produces. Each test starts its own game on its first type
 * call.
 */
package me.av306.hybridtoggle;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Plays the game as the README starts it, in a fresh folder.
class HybridToggleTest {
	@TempDir
	Path dir;
	Process game;

	Path config() throws IOException {
		return Files.createDirectories(dir.resolve("config")).resolve("hybridtoggle.properties");
	}

	String type(String lines) throws IOException {
		// The child uses the test's own JVM and classpath, and stderr is merged so log lines also
		// appear in the returned text.
		if (game == null) game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			"net.fabricmc.loader.launch.Launcher").directory(dir.toFile()).redirectErrorStream(true).start();
		// /end fails as an unknown command, and that reply's ": end" suffix marks where this
		// batch's output stops.
		game.outputWriter().append(lines + "/end\n").flush();
		String text = "";
		for (String line = ""; !line.endsWith(": end"); line = game.inputReader().readLine()) text += line + "\n";
		return text;
	}

	@Test
	void firstStartWritesDefaultsAndCommandReportsVersion() throws IOException {
		assertTrue(type("/hybridtoggle\n").endsWith("HybridToggle 1.0.0\nDebug: false\n"));
		assertTrue(Files.readString(config()).matches("# Debug.*\nDEBUG=false\n# Time.*\nTAP_TIME_MILLIS=200\n"));
	}

	@Test
	void reloadReadsEditedFileOrReportsFailure() throws IOException {
		type("");
		Files.writeString(config(), "DEBUG=true");
		assertTrue(type("/hybridtoggle reload_configs\n/hybridtoggle\n").endsWith("Config file loaded.\nHybridToggle 1.0.0\nDebug: true\n"));
		Files.writeString(config(), "TAP_TIME_MILLIS=abc");
		assertTrue(type("/hybridtoggle reload_configs\n").contains("not loaded: java.lang.IllegalStateException: Expected an int"));
	}

	@Test
	void toggleKeyTapsToggleAndHoldsRelease() throws Exception {
		// This is written before the first type call, so the game reads it at start; with this
		// long tap time, each press and release pair counts as a tap.
		Files.writeString(config(), "TAP_TIME_MILLIS=99999");
		assertTrue(type("sneak toggle\npress\nrelease\npress\nrelease\n").endsWith("sneak: true\nsneak: true\nsneak: true\nsneak: false\n"));
		Files.writeString(config(), "TAP_TIME_MILLIS=0");
		assertTrue(type("/hybridtoggle reload_configs\npress\nrelease\nsneak hold\npress\nrelease\n").endsWith("sneak: true\nsneak: false\nsneak: true\nsneak: false\n"));
		Files.writeString(config(), "TAP_TIME_MILLIS=200");
		type("/hybridtoggle reload_configs\nsneak toggle\npress\n");
		// Sneak stays held past the 200 ms tap time before sprint, which is always in toggle mode,
		// is tapped.
		Thread.sleep(400);
		assertTrue(type("sprint press\nsprint release\n").endsWith("sprint: true\nsprint: true\n"));
	}
}
