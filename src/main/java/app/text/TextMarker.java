/*
 * Has no fields or behaviour; its only constructor takes no arguments and does nothing.
 */
package app.text;

public final class TextMarker {

    public TextMarker() {
    }
}
