/*
 * Waits twenty seconds, then ends a still-running game by syncing its state, clearing running and
 * ready, and refreshing the display with its label.
 */
package game4;

public final class GameTimer implements Runnable {
    
    private Game host;
    
    GameTimer(Game host) {
        this.host = host;
    }
    
    public final void run() {
        try {
            Thread.sleep(20_000)    ;
        } catch (InterruptedException e) {}
        if (host.state.running) {
            try { Manager.load(host.state).sync(); } catch (Exception e) {}
            Manager.active = true;
            host.state.running = false;
            host.state.ready = false;
            host.state.display.refresh(host.state.label);
        }
    }
    
}
