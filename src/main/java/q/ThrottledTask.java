/*
 * Runs a background task's per-update logic. In machine state 51 it lowers a backoff counter at
 * most once per second, stopping at zero, and it runs pending work while paused. When no handle is
 * held, it picks a registry entry from the current task's stage, cursor step and sequence
 * position. It then calls the base update, and in session phase 51 sets direction by comparing
 * offsets.
 */
package q;

public class ThrottledTask extends BackgroundTask {

    public void onUpdate() {
        if (Machine.state == 51) {
            nowMillis = System.currentTimeMillis();
            // Time is measured from the last decrement, not the last call, so frequent updates
            // still decrement once per elapsed second.
            if (nowMillis - lastMillis >= 1000L) {
                backoff--;
                lastMillis = nowMillis;
                if (backoff < 0) backoff = 0;
            }
        }

        if (paused) {
            runPending();
        }

        if (handle == null) {
            // machine state expected at each cursor step
            byte[] table = new byte[]{-1, 9, 9, 10, 10, 11, 11};
            // Step 0 is excluded, and a step above 6 would index past the table.
            if (BackgroundTask.current().stage >= 9 && BackgroundTask.current().stage <= 10 && BackgroundTask.current().cursor.step > 0 && table[BackgroundTask.current().cursor.step] == Machine.state) {
                if (BackgroundTask.current().sequence == null) {
                    handle = Registry.entries[57];
                    index = 0;
                } else {
                    // Only the sequence's final step selects entry 62; otherwise handle stays null
                    // and selection retries next update.
                    if (BackgroundTask.current().sequence != null && BackgroundTask.current().sequence.step + 1 == BackgroundTask.current().sequence.steps.length) {
                        handle = Registry.entries[62];
                        index = 0;
                    }
                }
            } else {
                Registry.reset();
                byte b = Registry.mode();
                // With no sequence, only index is cleared and handle stays null.
                if (BackgroundTask.current().sequence == null && b == Machine.state) {
                    index = 0;
                } else {
                    if (BackgroundTask.current().sequence != null && b == Machine.state) {
                        BackgroundTask.current();
                        BackgroundTask.current();
                        handle = Registry.entries[98];
                        index = 0;
                    }
                }
            }
        }

        super.onUpdate();
        if (Session.phase == 51) {
            if (offset > BackgroundTask.current().offset) {
                direction = -1;
            } else {
                direction = 1;
            }
            if (Machine.state % 2 == 0) {
                // On even states flag alternates: 0 becomes 1, and 1 becomes 0.
                if (flag == 1) {
                    flag = 0;
                    return;
                }
                flag = 1;
            }
        }
    }
}
