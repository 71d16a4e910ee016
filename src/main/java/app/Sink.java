/*
 * Receives key/value string pairs through write, with flush as a separate call.
 */
package app;

public interface Sink {
    void write(String key, String value);

    void flush();
}
