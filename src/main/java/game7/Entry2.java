/*
 * Mutable public record holding a name, a 2D string table, four ints.
 */
package game7;

public final class Entry2 {
    public String name;
    public String[][] table;
    public int size;
    public int offset;
    public int length;
    public int code;

}
