package game6;

/**
 * Stand-in for the game world as StreamCodec reads it: the original's state tables, switches,
 * settings and text view are far larger than their callers here. This file holds only what
 * StreamCodec reads, with the classes it names beside it.
 */
public final class Game {
    public static final Game loader = new Game();
    /**
     * A separate object from loader; getState always returns this one.
     */
    private static final Game state = new Game();
    /**
     * Start empty rather than null, so their lengths can be read at once.
     */
    public int[] values = new int[0];
    public Object[] slots = new Object[0];
    public final Info info = new Info();
    /** The text last given to the text view, from its position on. */
    public String text;

    public static Game getState() {
        return state;
    }

    public final void read(String text, int position) {
        // position must lie within text: 0 keeps all of it, text.length() keeps none.
        this.text = text.substring(position);
    }

    public static final class Info {
        public int size;
    }
}

final class Session {
    static int refreshes;

    static void refresh() {
        // Counts the calls; nothing else happens.
        refreshes++;
    }
}

final class Options {
    static boolean enabled;
}

final class Settings {
    static final Settings instance = new Settings();
    boolean active;

    void activate() {
        active = true;
    }

    void deactivate() {
        active = false;
    }
}

final class Switches {
    static final boolean[] switches = new boolean[64];

    static boolean isOn(int index) {
        // index must be 0 to 63; all 64 switches start off.
        return switches[index];
    }
}

final class TextBlock {
    Line[] lines = new Line[0];

    static final class Line {
        String text;

        String getText() {
            return text;
        }
    }
}

final class Selection {
    /**
     * -1 while nothing is selected.
     */
    static int current = -1;
}
