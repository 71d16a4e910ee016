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

		if (host.settings.enabled) {
			// Close failures are swallowed, so the flags below get reset and the handler told even
			// when close throws.
			try {
				Source.close(host.settings);
			} catch (Exception ex) {
			}
			Source.cancelled = true;
			host.settings.enabled = false;
			host.settings.busy = false;
			host.settings.messageHandler.update(host.settings);
		}
	}
}
