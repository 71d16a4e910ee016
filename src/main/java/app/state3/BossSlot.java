/*
 * Plain mutable holder pairing a byte flag with an int count.
 */
package app.state3;

public final class BossSlot {

    public byte flag;
    public int count;
}
