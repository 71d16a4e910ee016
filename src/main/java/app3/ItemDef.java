/*
 * Mutable item definition whose data sits in public fields; the two predicates only test the kind
 * field, for the values 2 and 3.
 */
package app3;

public final class ItemDef {
    public byte category;
    public String title;
    public int level;
    public int rank;
    public int kind;
    public int weight;
    public String[] tags;
    public SlotEntry[] slots;
    public String note;

    /**
     * True only when kind is 2; the default 0 gives false.
     */
    public final boolean isKindTwo() {
        if (kind == 2) {
            return true;
        }
        return false;
    }

    public final boolean isKindThree() {
        if (kind == 3) {
            return true;
        }
        return false;
    }
}
