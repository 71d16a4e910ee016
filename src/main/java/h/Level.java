/*
 * Holds one level number; because the constructor takes a byte, it starts between -128 and 127.
 */
package h;

public final class Level {

    public int level;

    public Level(byte level) {
        this.level = level;
    }

}
