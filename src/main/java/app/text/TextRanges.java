/*
 * Holds one public TextSegment array, which stays null until a caller assigns it.
 */
package app.text;

public final class TextRanges {

    public TextSegment ranges[];

    public TextRanges() {
    }
}
