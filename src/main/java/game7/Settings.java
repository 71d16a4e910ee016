/*
 * Mutable configuration record that groups a Target reference with numeric timing, size and flag
 * fields; enabled starts false explicitly, and every other field takes Java's default.
 */
package game7;

public final class
    Settings
{
    public Target   target;
    public short    mode;
    public int      speed;
    public long     timeout;
    public int      retries;
    public long     delay;
    public int      width;
    public int      height;
    public int      depth;
    public boolean  enabled = false;
    public short    flags;
    public String   label;
}
