package app5;

/** The style of a titled entry (Options); no file of the tree reads its members. */
public final class Style {
}
