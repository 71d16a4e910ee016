/*
 * Wraps an array of Entry objects; the array is null until assigned.
 */
package model;

public final class EntryList {
    public Entry[] entries;
}
