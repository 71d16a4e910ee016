/*
 * Runs one timed update: while the phase is 51 it lowers a counter once per elapsed second, then
 * picks a message from Resources based on stage, cursor, selection and the current code, then runs
 * the base update. In mode 51 it sets direction from a level comparison and, on even phases, flips
 * flagValue between 0 and 1.
 */
package app5;

public class TimedRetryWorker extends BaseWorker {

    public void runTimed() {
        // Counts down once per second while in phase 51.
        if (Phase.current == 51) {
            nowMillis = System.currentTimeMillis();
            // The tick restarts from nowMillis, not from lastTickMillis plus 1000, so with last
            // 5000 and now 6200 the next tick waits until 7200.
            if (nowMillis - lastTickMillis >= 1000L) {
                counter--;
                lastTickMillis = nowMillis;
                if (counter < 0) {
                    counter = 0;
                }
            }
        }
        if (checkFlag) {
            doWork();
        }
        if (message == null) {
            // Phase expected for each cursor position.
            byte[] bs = {-1, 9, 9, 10, 10, 11, 11};
            // Position 0 maps to -1 and is excluded by the position check, and bs has seven
            // entries, so a position above 6 throws.
            if (BaseWorker.getInstance().stage >= 9
                    && BaseWorker.getInstance().stage <= 10
                    && BaseWorker.getInstance().cursor.position > 0
                    && bs[BaseWorker.getInstance().cursor.position] == Phase.current) {
                if (BaseWorker.getInstance().selection == null) {
                    message = Resources.messages[57];
                    index = 0;
                } else if (BaseWorker.getInstance().selection != null
                        && BaseWorker.getInstance().selection.position + 1
                        == BaseWorker.getInstance().selection.entries.length) {
                    message = Resources.messages[62];
                    index = 0;
                }
            } else {
                Resources.refresh();
                byte b = Resources.currentCode();
                // index is reset here only when there is no selection and the code equals the
                // current phase.
                if (BaseWorker.getInstance().selection != null || b != Phase.current) {
                    if (BaseWorker.getInstance().selection != null && b == Phase.current) {
                        BaseWorker.getInstance();
                        BaseWorker.getInstance();
                        message = Resources.messages[98];
                        index = 0;
                    }
                } else {
                    index = 0;
                }
            }
        }
        super.runTimed();
        if (ScreenState.mode == 51) {
            // Equal levels give direction 1.
            if (level > BaseWorker.getInstance().level) {
                direction = -1;
            } else {
                direction = 1;
            }
            if (Phase.current % 2 == 0) {
                // This gives 1, 0, 1 on successive even-phase calls.
                if (flagValue == 1) {
                    flagValue = 0;
                    return;
                }
                flagValue = 1;
            }
        }
    }
}
