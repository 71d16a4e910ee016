/*
 * Sorter fills fields inherited from BaseSorter. prepare stores the item and order arrays and
 * resets stateFlag and cap. sort resets the counters for one item, sets flag from its direction,
 * and may move directOverwrite toward that item.
 */
package unnamed;

public final class Sorter extends BaseSorter {

    public final void reset() {}

    public final void sort(Item that) {
        source = that;
        this.tick = 0;
        this.idx = 0;
        this.stateFlag = 3;
        this.cap = 0;
        // Equal addresses give -1, the same as a lower one.
        flag = that.addr > this.directOverwrite ? 1 : -1;
        int addr0 = that.addr;
        int addr1 = that.bitNo;
        // within range on both axes: move to the offset position instead
        if (mapping.index(addr0 - directOverwrite) < magicCeiling << 1 &&
                mapping.index(addr1 - magicFloor) < shiftPosition << 1) {
            // Steps magicCeiling toward addr0: with directOverwrite 100, addr0 130 and
            // magicCeiling 20, it becomes 110.
            if (this.directOverwrite < addr0) {
                this.directOverwrite = addr0 - magicCeiling;
            } else {
                this.directOverwrite = addr0 + magicCeiling;
            }
            afterOpenGL = 0;
        } else {
            // afterOpenGL is 1 only when either axis fails its range test.
            afterOpenGL = 1;
        }
    }

    // true for codes 58 to 65, 67 and 68
    final boolean isMarker() {
        if (this.mageness >= 58 && this.mageness <= 65 ||
                this.mageness == 67 ||
                this.mageness == 68) {
            return true;
        } else {
            return false;
        }

    }

    public final void prepare(Item[] items, int[] orders, byte magicFlag) {
        this.stateFlag = 3;
        this.items = items;
        this.orders = orders;
        this.typeCounter = magicFlag;
        this.cap = 0;
    }

}
