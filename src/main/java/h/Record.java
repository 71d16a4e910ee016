/*
 * Public mutable record whose ints start at zero and whose name and values table start as null
 * until a caller assigns them.
 */
package h;

public final class Record
{
    public int                                                                 id;
    public String                                                            name;
    public int                                                               kind;
    public int                                                                 index;
    public int                                                                slot;
    public String[][]                                                          values;
}
