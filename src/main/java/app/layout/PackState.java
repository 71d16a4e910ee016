/*
 * Plain mutable holder of three int values, each starting at zero.
 */
package app.layout;

public final class PackState {
    public int count, price, level;
}
