/*
 * Holds a byte kind and an int count as public mutable fields.
 */
package b;

public final class BossInfo {

    public byte kind;
    public int count;
}
