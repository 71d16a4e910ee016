/*
 * Plain mutable record holding byte-sized codes plus an amount, a label and a reference.
 */
package app3;

public final class ItemRecord {
    public byte slot;
    public byte tier;
    public byte mode;
    public int amount;
    public String label;
    public ItemReference ref;
    public byte extra;
}
