/*
 * Holds a byte kind and an int count as public fields.
 */
package j;

public final class BossInfo {
    public byte kind;
    public int count;
}
