package r;

/** What the pending tasks belong to: its state, and the node their commands act on. */
public final class TaskOwner {
    public final State state = new State();
    /**
     * Not final, so target() returns whatever node was last assigned here.
     */
    public TaskNodeBase target = new TaskNodeBase();

    public final TaskNodeBase target() {
        return target;
    }

    /** Busy while the owner has no pending list to run. */
    public static final class State {
        public boolean busy;
    }
}
