/*
 * Holds one worker's state: a three-by-three int grid, a helper, a queue reference, and counters
 * and flags.
 */
package worker;

public final class WorkerBuffers {
    /**
     * Rows start null; the constructor fills each one before the object is returned.
     */
    public int[][] rowBuffers = new int[3][];
    public WorkerHelper helper = new WorkerHelper();
    private int size;
    private int width;
    private int height;
    private int cursor;
    public int total;
    private int pending;
    private int offset;
    private int window;
    public int counter;
    private int itemCount;
    private int capacity;
    public boolean ready;
    /**
     * Only field that starts true; queue stays null until assigned.
     */
    public boolean active = true;
    public int fill;
    public int limit;
    public WorkerQueue queue;

    // Allocates each row buffer with three slots.
    public WorkerBuffers() {
        for (int i = 0; i < rowBuffers.length; i++) {
            rowBuffers[i] = new int[3];
        }
    }
}
