/*
 * Holds a short code and two byte fields, all zero initially.
 */
package game7;

public final class Record {

    public Record() {

    }

    public short code;

    public byte level;

    public byte flag;
}
