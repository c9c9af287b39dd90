// Stand-in for the game's class_4666, a toggle key mapping.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_4666 extends class_304 {
	private final BooleanSupplier field_21334;

	public class_4666(String translationKey, int keyCode, class_11900 category, BooleanSupplier toggle) {
		super(translationKey, keyCode, category);
		this.field_21334 = toggle;
	}

	@Override
	public void method_23481(boolean down) {
		if (field_21334.getAsBoolean()) {
			if (down) super.method_23481(!method_1434());
		} else super.method_23481(down);
	}
}
