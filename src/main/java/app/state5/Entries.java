/*
 * Wraps a single public Entry array, which stays null until assigned.
 */
package app.state5;

public final class Entries {
    public Entry[] entries;
}
