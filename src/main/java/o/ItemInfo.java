/*
 * Plain mutable holder pairing a label and count with four flag bytes and stats.
 */
package o;

public final class ItemInfo {
        public String label;
        public int count;
        public byte flagOne;
        public byte flagTwo;
        public byte flagThree;
        public byte flagFour;
        public ItemStats stats;
}
