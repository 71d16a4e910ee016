/*
 * Mutable public fields describing one item's stats, with no behavior.
 */
package app.text2;

public final class ItemStats {
    public byte level;
    public int count;
    public byte rank;
    public byte kind;
    public String label;
    public Icon icon;
    public byte weight;
}
