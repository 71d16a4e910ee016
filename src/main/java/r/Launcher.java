package r;

import app.Source;

final public class Launcher implements Runnable {
	private Host host;

	Launcher(Host host) {
		this.host = host;
	}

	final public void run() {
		try {
			Thread.sleep(20000L);  // 20秒
		} catch (InterruptedException ex) {
		}

		if (host.source.enabled) {
			// Close failures are swallowed, so the flags below get reset and the handler told even
			// when close throws.
			try {
				Source.close(host.source);
			} catch (Exception ex) {
			}
			Source.cancelled = true;
			host.source.enabled = false;
			host.source.busy = false;
			host.source.messageHandler.update(host.source);
		}
	}
}
