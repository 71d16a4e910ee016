package app;

/**
 * A task of the screen that the keys step (TaskStepper): the pending task's view, scrolled by the
 * arrows, and the commands it waits on, in the soft keys' and fire's places.
 */
public abstract class BaseTask {
    public PendingTask pending;
    public Button other;
    public Button queued;
    public Button third;
}
