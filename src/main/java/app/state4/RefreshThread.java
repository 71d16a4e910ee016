/*
 * Calls Screen.refresh once on its own thread when started, then ends.
 */
package app.state4;

public final class RefreshThread extends Thread {

    public final void run() {
        Screen.refresh();
    }
}
