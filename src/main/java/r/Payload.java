/*
 * Public mutable fields with no behaviour; unset fields default to zero or null, and ready starts
 * false.
 */
package r;

public final class Payload {

    public app5.Table token;

    public short code;

    public int flags;

    public long offset;

    public int index;

    public long length;

    public int count;

    public int total;

    public int size;

    public boolean ready = false;

    public short level;

    public String text;
}
