/*
 * Mutable holder for a named entry with a limit, a handle, two flags, a count and two time values.
 */
package m;

public final class Record {
    public String name;
    public int limit;
    public Handle handle;
    public boolean flag1;
    public boolean flag2;
    public int count;
    public long time1;
    public long time2;

    /**
     * Ends with limit at 20, since the second assignment overwrites 70; the no-argument
     * constructor leaves every field at its default.
     */
    public Record(String name) {
        this.limit = 70;
        this.name = name;
        this.limit = 20;
    }

    public Record() {
    }
}
