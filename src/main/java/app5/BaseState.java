package app5;

/** The base of a state with a retry limit, and the cached instance all of them share. */
public abstract class BaseState {
    /**
     * This is static, so one object is shared by every state of every subclass.
     */
    public static Object cachedInstance;
    public int retryLimit;
}
