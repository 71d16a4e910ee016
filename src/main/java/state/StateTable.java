/*
 * Holds a mutable three-by-three integer grid alongside counters, limits, flags and references;
 * the constructor fills every row, so no row is null afterwards.
 */
package state;

public final class StateTable {
    public int[][] table = new int[3][];
    public Slot slot = new Slot();
    private int offsetA;
    private int offsetB;
    private int offsetC;
    private int offsetD;
    public int total;
    private int offsetE;
    private int offsetF;
    private int offsetG;
    public int limitA;
    private int limitB;
    private int limitC;
    public boolean enabled;
    public boolean active = true;
    public int countA;
    public int countB;
    /**
     * Not initialised here, so extra stays null until assigned elsewhere.
     */
    public Extra extra;

    // Each row of the table holds three values.
    public StateTable() {
        // Bounded by table.length, so the row count follows the array declared above.
        for (int i = 0; i < table.length; i++) {
            table[i] = new int[3];
        }
    }
}
