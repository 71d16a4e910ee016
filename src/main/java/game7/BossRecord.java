/*
 * Plain holder pairing a byte kind with an int value.
 */
package game7;

public final class BossRecord
{
    public byte kind;
    public int value;
}
