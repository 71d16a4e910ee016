/*
 * Runs Game.mainLoop on its own thread once started.
 */
package m;

public final class GameThread extends Thread {
    public final void run() {
        Game.mainLoop();
    }
}
