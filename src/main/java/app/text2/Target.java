package app.text2;

/** What an editor is bound to. */
public final class Target {
}
