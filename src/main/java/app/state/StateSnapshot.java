/*
 * Mutable public-field record; unassigned strings stay null and numeric fields zero.
 */
package app.state;

public final class StateSnapshot {
    public int id;
    public short flags;
    public short mode;
    public String title;
    public String label;
    public int size;
    public int limit;
    public String summary;
}
