package r;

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
			// Refresh failures are swallowed, so the flags below get reset and labels updated even
			// when refresh throws.
			try {
				Refresher.of(host.settings).refresh();
			} catch (Exception ex) {
			}
			Refresher.refreshed = true;
			host.settings.enabled = false;
			host.settings.busy = false;
			host.settings.labels.update(host.settings.names);
		}
	}
}
