package app5;

/** The base class of the session's static state (SessionState); its callers name no member. */
public abstract class SessionBase {
}
