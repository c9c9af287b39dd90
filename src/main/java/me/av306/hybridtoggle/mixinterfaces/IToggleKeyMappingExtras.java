package me.av306.hybridtoggle.mixinterfaces;

/**
 * Implemented by the class_4666 mixin, so a class_4666 can be cast to this.
 */
public interface IToggleKeyMappingExtras {
	boolean hybridtoggle$getCurrentToggledState();  // get the current toggle state of the key
	void hybridtoggle$setCurrentToggledState(boolean toggledState);  // set the current toggle state of the key
}
