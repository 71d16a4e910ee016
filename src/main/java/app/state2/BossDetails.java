/*
 * Plain mutable holder for one boss encounter's timing, attempts, phase and counters, kept in
 * public fields with no checks.
 */
package app.state2;

public final class BossDetails {
    public int id;
    public BossEvent event;
    public long startTime;
    public long endTime;
    public int attempts;
    public int phase;
    public short tier;
    public short flags;
    public int index;
    public int count;
    /**
     * Starts false even though a BossEvent may already be attached.
     */
    public boolean active = false;
    public String label;
}
