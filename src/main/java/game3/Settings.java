/*
 * Mutable bag of settings; every field keeps its Java default until assigned, and paused starts
 * false explicitly.
 */
package game3;

public final class Settings {
    public Layer layer;

    public short scale;

    public int speed;

    public long timeout;

    public int frames;

    public long offset;

    public int slots;

    public int rows;

    public int lives;

    public boolean paused = false;

    public short flags;

    public String caption;
}
