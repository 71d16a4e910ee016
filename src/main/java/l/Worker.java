/*
 * Runs a polling loop that drains queued Job objects in first-in order through Handler.dispatch,
 * sleeping 10 ms between passes, until the handler's running flag turns false.
 */
package l;

import java.util.Vector;

public final class Worker implements Runnable {

	private Handler handler;
	final Vector queue;

	public Worker(final Handler handler) {
		this.handler = handler;
		this.queue = new Vector();
	}

	

	public final void run() {
		while (this.handler.running) try {
			// Jobs added while ready is false wait in the queue.
			if (this.handler.ready) while (this.queue.size() > 0) {
				final Job job = (Job) this.queue.elementAt(0);
				this.queue.removeElementAt(0);
				Handler.dispatch(this.handler, job);
			}
			try {
				Thread.sleep(10L);
			} catch (final Exception exception) {
			}
		} catch (final Exception exception) {
			// The failing job was already removed before dispatch, so it is dropped and polling
			// continues.
			exception.printStackTrace();
		}
	}

	// Static accessor for the pending job queue of the given worker.
	static Vector queueOf(final Worker worker) {
		return worker.queue;
	}

}
