/*
 * A plain mutable data holder; the named constructor leaves size at 20, the no-argument one at 0.
 */
package app.state3;

public final class Record {
    public String name;
    public boolean visible, enabled;
    public int depth;
    public Info info;
    public long time;
    public long total;
    public int size;

    public Record(String n) {
        size = 70;
        name = n;
        size = 20;
    }

    public Record() {
    }
}
