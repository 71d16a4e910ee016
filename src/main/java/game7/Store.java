/*
 * Contract for storing text content keyed by URL, and for clearing it.
 */
package game7;

public interface Store {
    void put(String url, String contentText);
    void clear();
}
