package app.main12;

/** Set while a task is pending; exit waits for it. */
public final class TaskState {
    /**
     * Exit stays refused while this is true; it starts false.
     */
    public static boolean pending;
}
