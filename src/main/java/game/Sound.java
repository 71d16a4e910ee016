package game;

/**
 * Stand-in for the sound player: the program ships no sounds, so prepare and start only record
 * whether music would play.
 */
public final class Sound {
    public static boolean playing;
    /** The sound effects played. */
    public static int effects;

    public static void prepare() {
    }

    /** A sound effect: counted while sound is on. */
    public static void play() {
        // Counted only while Config.soundEnabled is set; otherwise the call does nothing.
        if (app.main12.Config.soundEnabled) {
            effects++;
        }
    }

    public static void start() {
        // Reads the switch only now: turning sound on later leaves playing false until start runs
        // again.
        playing = app.main12.Config.soundEnabled;
    }

    public static void stop() {
        playing = false;
    }
}
