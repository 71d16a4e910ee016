/*
 * Mutable holder whose constructors set app and index, while x, y and z stay zero.
 */
package app3;

public final class Cursor {
    public int app;
    public int index;
    public int x;
    public int y;
    public int z;

    public Cursor() {
        app = 0;
        index = 0;
    }

    public Cursor(int app,
            int index) {
        this.app = app;
        this.index = index;
    }
}
