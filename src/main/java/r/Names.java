package r;

/** The names an indexed data holder (Settings) refers to; no file of the tree reads its members. */
public final class Names {
}
