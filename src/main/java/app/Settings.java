/*
 * Holds mutable state in public fields; the constructor starts an instance running, unpaused and
 * unfinished.
 */
package app;

public final class Settings {
        public Task task;
	public int offsetX, offsetY, lastX, lastY;
	public int startIndex, endIndex, stepCount, frameIndex, repeatCount;
	public boolean running, paused, finished;

	/**
	 * Sets lastX and lastY to -999 instead of the default zero.
	 */
	public Settings() {	this.lastX = -999;	this.lastY = -999;
				this.running = true;	this.paused = false;
				this.finished = false;	}
}
