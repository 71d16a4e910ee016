/*
 * Groups three public mutable integer fields into one object without behavior.
 */
package app3;

public final class Values {
    public int first, second, third;
}
