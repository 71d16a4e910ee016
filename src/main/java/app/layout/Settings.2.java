/*
 * Mutable holder of two best values, seven counters, three flags and a board reference, which
 * other code reads and writes directly.
 */
package app.layout;

public final class Settings {
    /**
     * Both bests start at -999 rather than Java's default zero.
     */
    public int bestScore = -999;
    public int bestTime  = -999;
    public int firstCount,
               secondCount,
               thirdCount,
               fourthCount,
               fifthCount,
               sixthCount,
               seventhCount;
    public boolean flagA = true,
                   flagB = false,
                   flagC = false;
	public Board board;

}
