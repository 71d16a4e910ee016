/*
 * Links an offset to a Chunk picked by index from the registry's values array.
 */
package app3;

public final class Slot {
    public int offset;
    public byte flag;
    public Chunk element;

    public Slot() {
    }

    public Slot(int concept, int position) {
        offset = position;
        // An out-of-range concept index throws here.
        element = Registry.items().values[concept];
    }

    final public String describe() {
        return Formatter.describe(element.flag, "#", offset + "");
    }
}
