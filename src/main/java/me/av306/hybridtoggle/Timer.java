package me.av306.hybridtoggle;

/**
 * Times a key's press; each toggle key has its own.
 */
public class Timer {
	private long lastStartTime = 0;
	private boolean started = false;

	/**
	 * Ignored while running, so repeated down events keep the first press's time.
	 */
	public void start() {
		if (!started) {
			lastStartTime = System.currentTimeMillis();
			started = true;
		}
	}

	public long stop() {
		started = false;
		return System.currentTimeMillis() - lastStartTime;
	}

	public void restart() {
		started = false;
		start();
	}
}
