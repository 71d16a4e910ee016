/*
 * Plain mutable holder: three byte codes, a rank, a label, a slot and an ItemDetail.
 */
package app5;

public final class ItemRecord {
    public byte primary;
    public byte secondary;
    public byte tertiary;
    public int rank;
    public String label;
    public ItemDetail detail;
    public byte slot;
}
