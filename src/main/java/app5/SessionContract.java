package app5;

/** What the session's static state (SessionState) implements; its callers name no member. */
public interface SessionContract {
}
