package app;

/**
 * The round the server sets up (SettingsLoader.readData): a ring of points around its centre, the
 * runners, the track, the score and the round's state; shown over the game screen once prepared.
 */
public final class Minigame {
    /**
     * The one instance is made when the class loads, and getInstance always returns it.
     */
    private static final Minigame instance = new Minigame();
    /** Set once a round is prepared; the game screen draws it from then on. */
    public boolean shown;
    public int baseLevel;
    public int radius;
    public int centerX;
    public int centerY;
    public int count;
    public int angle;
    public int step;
    public int[] offsetX;
    public int[] offsetY;
    public int[] pointX;
    public int[] pointY;
    public Runner[] runners;
    public short[] ids;
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    public long endTime;
    public int phase;
    public int selectedIndex;
    public int hoverIndex;
    public int kind;
    public int amount;
    public int counter;
    public int elapsed;
    public int hits;
    public int misses;
    public int combo;
    public int trackPosition;
    public int trackLength;
    public int goal;
    public int progress;

    public static Minigame getInstance() {
        return instance;
    }

    /** The round is ready to show. */
    public final void prepare() {
        shown = true;
    }

    /** Lines the runners up at the ring's centre height, each where it was placed along the track. */
    public final void arrange() {
        // runners must be set and contain no nulls. Only y changes, so each runner keeps its x
        // along the track.
        for (int i = 0; i < runners.length; i++) {
            runners[i].avatar.y = centerY;
        }
    }
}
