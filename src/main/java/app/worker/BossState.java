/*
 * Plain holder pairing a byte flag with an integer count.
 */
package app.worker;

public final class BossState {
    public byte flag;
    public int count;
}
