package app.text2;

/** An element of the editor's text. */
public final class Element {
}
