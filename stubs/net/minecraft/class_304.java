// Stand-in for the game's class_304, a key mapping.
package net.minecraft;

public class class_304 {
	public static class class_11900 {}

	private final String translationKey;
	private boolean pressed;

	/**
	 * The key code and category are ignored here, while the game keeps both.
	 */
	public class_304(String translationKey, int keyCode, class_11900 category) { this.translationKey = translationKey; }

	public void method_23481(boolean pressed) { this.pressed = pressed; }

	public boolean method_1434() { return pressed; }

	public int method_1430(class_304 other) { return translationKey.compareTo(other.translationKey); }
}
