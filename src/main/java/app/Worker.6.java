/*
 * Thread whose run method hands control to the static Engine.process.
 */
package app;

public final class Worker extends Thread {
	public final void run() { Engine.process(); }
}
