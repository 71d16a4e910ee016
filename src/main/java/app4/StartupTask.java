/*
 * Runs once: after a twenty-second delay, if the host's state is flagged loaded, it starts the
 * loader, marks it ready, clears the flags and resolves the level from the base entry.
 */
package app4;

public final class StartupTask
implements Runnable {
    private GameHost config;

    StartupTask(GameHost host) {
        this.config = host;
    }

    public final void run() {
        try {
            // An interrupt only ends the wait early; the loaded check below still runs.
            Thread.sleep(20000L);
        } catch (InterruptedException interruptedException) {
            // empty catch block
        }
        if (this.config.state.loaded) {
            try {
                Loader.loader(this.config.state).start();
            } catch (Exception exception) {
                // empty catch block
            }
            Loader.ready = true;
            this.config.state.loaded = false;
            this.config.state.paused = false;
            this.config.state.level = this.config.state.entries.check(this.config.state.base);
        }
    }
}
