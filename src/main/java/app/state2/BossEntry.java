/*
 * Plain mutable holder pairing a byte flag with an int count, with no behavior.
 */
package app.state2;

public final class BossEntry {

    public byte flag;

    public int count;
}
