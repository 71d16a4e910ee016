/*
 * Mutable holder for a short value and two bytes, all zero until assigned.
 */
package app.state2;

public final class Record {
    public short value;

    public byte tag;

    public byte mode;

    public Record() {
    }
}
