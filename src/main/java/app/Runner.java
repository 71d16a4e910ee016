package app;

/** A runner of a round (Minigame): its id, its place on the track, its speed and drift, and its figure. */
public final class Runner {
    public int id;
    public int offset;
    public int position;
    public int speed;
    public int drift;
    /**
     * Its x, y, width and height give the box drawn for the runner.
     */
    public Player avatar;
}
