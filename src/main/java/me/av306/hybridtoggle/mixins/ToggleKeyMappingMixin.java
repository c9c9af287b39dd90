package me.av306.hybridtoggle.mixins;

import java.util.function.BooleanSupplier;

import me.av306.hybridtoggle.Configurations;
import me.av306.hybridtoggle.HybridToggle;
import me.av306.hybridtoggle.Timer;
import me.av306.hybridtoggle.mixinterfaces.IToggleKeyMappingExtras;

import net.minecraft.class_304;
import net.minecraft.class_4666;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * The overwrite replaces class_4666's method entirely; super calls reach class_304's version.
 */
@Mixin(class_4666.class)
public class ToggleKeyMappingMixin extends class_304 implements IToggleKeyMappingExtras {
	public ToggleKeyMappingMixin(String translationKey, int keyCode, class_304.class_11900 category) {
		super(translationKey, keyCode, category);
	}

	@Shadow
	@Final
	private BooleanSupplier field_21334;  // whether toggle mode is enabled for this key

	@Unique
	private boolean currentToggledState = false;  // current toggle state. This is not the same as .pressed

	@Unique
	private final Timer timer = new Timer();

	/**
	 * Toggle Behaviour -- called when the key is pressed or released
	 * Uses .pressed internally
	 * 
	 * If tap: then toggle the state
	 * On toggle state change: trigger (internally: persist) the specific toggled state until the state changes again
	 * 
	 * <p>
	 * - If held for <b>less than</b> TAP_TIME_MILLIS, then toggle the state.<br>
	 * - If held for <b>more than</b> TAP_TIME_MILLIS, then stop toggling the state.
	 * </p>
	 * 
	 * @param down Whether or not the key event that led to this method being called is a key down event or a key up event
	 */
	@Override
	@Overwrite
	public void method_23481(boolean down) {
		if(this.field_21334.getAsBoolean()) { // isEnabled
			if(down) {  // tracks the press from down to up

				// Pressed goes true on every down, so the key acts held while down even if toggled
				// off.
				super.method_23481(true);  // set isPressed to *true* - this is entering the hold state
				this.timer.start();

			} else {  // on release -- may decide to toggle based on elapsed time since countdown start

				long holdTimeMillis = this.timer.stop();
				if(Configurations.DEBUG) HybridToggle.LOGGER.info("holdTimeMillis: {}", holdTimeMillis);
				if(Configurations.DEBUG) HybridToggle.LOGGER.info("currentToggledState: {}", currentToggledState);

				/*
				 * If, during the duration of the hold(ing) state, this condition is met,
				 * it is assumed that the operation needed is a toggle.
				 */
				if(holdTimeMillis < Configurations.TAP_TIME_MILLIS) {  // If it was a tap, toggle the state
					// A tap flips the state: one tap leaves the key pressed after release, the
					// next tap releases it.
					currentToggledState = !currentToggledState;
					super.method_23481(currentToggledState);  // set isPressed to *currentToggledState*
				} else {  // else, it was a hold. Stop toggling the state of the key.
					// Any hold, even one starting while toggled on, ends with the key released and
					// the toggle cleared.
					currentToggledState = false;
					super.method_23481(false);  // set isPressed to *false* -- finishing the hold state
				}
			}
		} else {  // If not enabled, delegate to the original KeyMapping
			// With toggle mode off, pressed follows the physical key and currentToggledState is
			// left unchanged.
			super.method_23481(down);  // set isPressed to *down*
		}
	}


	@Override
	public boolean hybridtoggle$getCurrentToggledState() {
		return this.currentToggledState;
	}

	@Override
	public void hybridtoggle$setCurrentToggledState(boolean toggledState) {
		this.currentToggledState = toggledState;
	}


	/**
	 * Compares by delegating to KeyMapping's comparison.
	 */
	public int compareTo(Object o) {
		// A ClassCastException is thrown if o is not a class_304.
		return super.method_1430((class_304) o);
	}
}
