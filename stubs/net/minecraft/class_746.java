// Stand-in for the game's class_746, the player.
package net.minecraft;

public class class_746 {
	public void method_7353(class_2561 message, boolean overlay) { System.out.println(message); }
}
