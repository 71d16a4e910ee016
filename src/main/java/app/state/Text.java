package app.state;

/**
 * The program's label table, looked up by name. The table is not in the tree, so every label is
 * the empty string, as game/Texts.java's texts are.
 */
public final class Text {
    public static String lookup(String name) {
        // Every name, unknown or null, gives the empty string, never null.
        return "";
    }
}
