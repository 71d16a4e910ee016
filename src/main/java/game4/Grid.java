/*
 * Holds public game state: a 3x3 int table, a cell, an unset span, counters and flags.
 */
package game4;

public final class Grid {
    
    /**
     * Field initializers run before this body, so table already has three null rows to fill.
     */
    public Grid() {
        // each of the three rows holds three values
        for (int i = 0; i < table.length; i++)
            table[i] = new int[3];
    }
    
    public Cell cell = new Cell();
    public int[][] table = new int[3][];
    /**
     * Null after construction.
     */
    public Span span;
    private int indexA;
    private int offsetA;
    private int indexB;
    private int offsetB;
    private int offsetC;
    private int offsetD;
    public int limitA;
    public int limitB;
    public int limitC;
    
    private int countA;
    private int countB;
    private int countC;
    
    public boolean enabledA;
    /**
     * The only flag that starts true.
     */
    public boolean enabledB = true;
    
    public int countX;
}
