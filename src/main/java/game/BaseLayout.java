package game;

import app.Button;

/** A text panel as its painter reads it: its box, lines, title, markers and keys. */
public class BaseLayout {
    /**
     * The panel's box: left and top are its top-left corner; width and height are its size in
     * pixels.
     */
    public int left;
    public int top;
    public int width;
    public int height;
    /** The title at the panel's top, or null. */
    public Header header;
    /** The number at the panel's foot; 0 shows none. */
    public int footer;
    /** Scrolls the whole text, or null when it stands still. */
    public Scroller scroller;
    /**
     * One entry per line, drawn from textTop down and moved up by textScroll.
     */
    public String[] lines;
    /** The first line's distance from the panel's top, and how far the lines are moved up. */
    public int textTop;
    public int textScroll;
    /** The count a "<n>" line shows, and when it last went down. */
    public int countdown;
    public long now;
    public long lastTick;
    /** The page markers under the text, and how many of them are filled. */
    public int markerCount;
    public int filledCount;
    /**
     * The three keys at the panel's foot, by place: centre, left and right.
     */
    public Button centerKey;
    public Button leftKey;
    public Button rightKey;

    public static class Header {
        public String value;
    }

    public static class Scroller {
        public int offset;
    }
}
