/*
 * Holds five public int fields, each zero after construction.
 */
package game7;

public final class Config {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    public Config() {
    };
}
