package app.text;

public final class TextRange {

    public int end;
    public int start;
    public int index;
    public int kind;
    public int size;

    /**
     * Both bounds start at zero, so a range built with no arguments is empty and covers no
     * characters.
     */
    public TextRange() {
        start = 0;
        end = 0;
    }

    /**
     * @param start - start index
     * @param end - end index
     */
    public TextRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

}
