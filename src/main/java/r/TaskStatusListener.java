package r;

/** Marks a part told of task status; nothing here is called through it. */
public interface TaskStatusListener {
}
