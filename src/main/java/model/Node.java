/*
 * Mutable record of a token with its kind, position, size, depth, flags and name.
 */
package model;

public final class Node {
    public Token token;
    public short kind;
    public int start;
    public long offset;
    public int end;
    public long size;
    public int line;
    public int column;
    public int depth;
    /**
     * Only this field gets an initializer; all others take Java defaults of zero or null.
     */
    public boolean marked = false;
    public short flags;
    public String name;
}
