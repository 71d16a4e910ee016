/*
 * Plain mutable holder of two public int fields, lower and upper, with no checks.
 */
package app.state;

public final class Bounds {

    public int lower;
    public int upper;

}
