package app5;

/** What a Listener is told of by onEvent; no file of the tree reads its members. */
public final class Event {
}
