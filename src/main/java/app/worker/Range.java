/*
 * Plain pair of int start and end values, with no ordering enforced.
 */
package app.worker;

public final class Range {
    public int start;
    public int end;
}
