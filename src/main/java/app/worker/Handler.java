/*
 * Contract for handlers that take a name and message and can reset.
 */
package app.worker;

public interface Handler {
    public void handle(String name, String message) ;
    public void reset() ;
}
