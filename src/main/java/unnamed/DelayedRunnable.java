/*
 * Waits twenty seconds and, if the shared settings are still enabled, flushes a tracker record,
 * turns Tracker on, clears both settings flags and reports their label.
 */
package unnamed;

public final class DelayedRunnable implements java.lang.Runnable {

    private GameState state;

    DelayedRunnable(final GameState state) {
        this.state = state;
    }

    public final void run() {
        // An interrupt cuts the wait short; the check below still runs.
        try {
            java.lang.Thread.sleep(20000);
        } catch (final InterruptedException ignored) {
        }
        if (this.state.settings.enabled) {
            try {
                unnamed.Tracker.record(this.state.settings).flush();
            } catch (final Exception ignored) {
            }
            Tracker.enabled = true;
            this.state.settings.enabled = false;
            this.state.settings.dirty = false;
            this.state.settings.reporter.report(this.state.settings.label);
        }

    }
}
