/*
 * Runs one load attempt on its own thread. It clears the shared cancel flag and starts a watcher
 * thread, then submits a load request to the host. Next it forwards the connection's request,
 * takes the session, and starts reader and worker threads. Last, it broadcasts a state message and
 * passes the host's status to its handler.
 */
package unnamed;

public final class Loader
        implements Runnable {
    private final String fileName;
    private int retries;
    final Host host;

    Loader(Host host,
                 String fileName, int retry) {
        this.host = host;
        this.fileName = fileName;
        this.retries = retry;
    }

    public final void run() {
        // Clearing the static flag first means the check in the catch block sees only
        // cancellations made during this load.
        Host.cancelled = false;
        Thread thread = new Thread(new LoadWatcher(this));
        thread.start();
        host.loading = true;
        host.started = true;
        try {
            String name = fileName;
            int attempts = retries;
            String copy = name;
            Loader self = this;
            Host.submit(self.host, new LoadRequest(copy, attempts));
            Host.forward(self.host, Host.connection(self.host)
                .request());
            self.host.session = Host.connection(self.host)
                .session();
            new Thread(Host.readerTask(self.host)).start();
            self.host.workerThread = new Thread(new SessionWorker(self.host));
            self.host.workerThread.start();
            // The start time is taken only after the worker thread has started.
            self.host.startTime = System.currentTimeMillis();
            Host.broadcast(self.host,
                    new StateMessage((byte) -27));
            // This flag is cleared only on success; after an exception it stays true.
            self.host.loading = false;
            host.handler.handle(host.status);
        } catch (Exception exc) {
            try {
                // Waits 500 ms before reading the cancel flag. Either way the method then ends
                // without retrying.
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
            }
            // Stop quietly once loading has been cancelled
            if (Host.cancelled) {
                return;
            }
        }
    }
}
