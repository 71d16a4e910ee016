package game;

/**
 * Stand-in for the sound player: the program ships no sounds, so prepare and start only record
 * whether music would play.
 */
public final class Sound {
    public static boolean playing;

    public static void prepare() {
    }

    public static void start() {
        playing = app.main12.Config.soundEnabled;
    }

    public static void stop() {
        playing = false;
    }
}
