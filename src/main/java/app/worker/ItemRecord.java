/*
 * Mutable data holder for one item instance, with every field public.
 */
package app.worker;

public final class ItemRecord {
    public byte kind;
    public byte grade;
    public byte tier;
    public int  value;
    public String title;
    public ItemAttributes attributes;
    public byte slot;
}
