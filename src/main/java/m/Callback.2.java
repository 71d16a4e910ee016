/*
 * Declares a receiver that takes string key/value pairs and a separate clear call.
 */
package m;

public interface Callback {
    void put(String key, String value);

    void clear();
}
