/*
 * A plain mutable holder of a short code plus byte level and mode.
 */
package state;

public final class Record {

    public short code;
    public byte level;
    public byte mode;
}
