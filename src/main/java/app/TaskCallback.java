package app;

/** Marks a part that steps tasks; nothing here is called through it. */
public interface TaskCallback {
}
