/*
 * Plain data holder for a short code and byte-sized level and mode.
 */
package app.worker;

public final class Flags {
    public short code;
    public byte level;
    public byte mode;
}
