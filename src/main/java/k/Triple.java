/*
 * Groups three public int fields that callers set and read directly.
 */
package k;

public final class Triple {

    public int first;
    public int second;
    public int third;
}
