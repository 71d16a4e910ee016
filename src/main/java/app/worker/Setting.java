/*
 * Holds a byte as an int mode; widening keeps the sign.
 */
package app.worker;

public final class Setting {
    public int mode;
    public Setting(byte value) {
        mode = value;
    }
}
