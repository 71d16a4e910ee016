package app5;

/**
 * Task chạy nền
 */
public class PageTimer extends BackgroundTask {

    public final void process(byte edgeMode, int second) {
        this.mode = edgeMode;
        // Both timestamps share one clock reading, so elapsed time since the last tick starts at
        // zero.
        this.startedAt = this.lastTickAt = System.currentTimeMillis();
        // second is stored as given; nothing here checks its range.
        this.second = second;
        // chuỗi debug được tạo nhưng không in ra
        new StringBuffer("in ra second= ").append(this.second);
    }

    public static void resetAll() {
        for (int i = 0; i < TaskRegistry.tasks.size(); i++) {
            // The cast throws ClassCastException if any registry entry is a BackgroundTask that is
            // not a PageTimer.
            BackgroundTask task = (PageTimer) TaskRegistry.tasks.elementAt(i);
            task.next = null;
            // Every registered task ends with no successor and priority -1, whatever it held
            // before.
            task.priority = -1;
        }
    }
}
