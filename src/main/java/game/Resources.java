package game;

import java.io.InputStream;

/** Opens a packaged resource; null when there is none. */
public final class Resources {
    public static InputStream open(String path) {
        // A path without a leading '/' is taken relative to this class's package, game.
        return Resources.class.getResourceAsStream(path);
    }
}
