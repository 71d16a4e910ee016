package app5;

/** A header, footer or title node of the task settings (Settings); no file of the tree reads its members. */
public final class Node {
}
