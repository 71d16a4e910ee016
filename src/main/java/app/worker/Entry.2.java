/*
 * Mutable data holder with a name, four integers and a two-dimensional string table.
 */
package app.worker;

public final class Entry {

    public String name;
    public int id;
    public int start;
    public int end;
    public int count;

    public String[][] table;

}
