/*
 * Holds one public Entry array, which stays null until a caller assigns it.
 */
package r;

public final class EntryHolder {

    public Entry[] entries;
}
