/*
 * Wraps a public Entry array, which stays null until it is assigned.
 */
package app3;

public final class Table {
    public Entry[] entries;
}
