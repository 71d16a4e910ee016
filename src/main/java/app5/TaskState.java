/*
 * Stores a task name and callback in static fields, and launches the task at once when pending is
 * null; otherwise it leaves both values stored.
 */
package app5;

public final class TaskState extends BaseTask implements TaskListener {

	private static String name;
	private static TaskCallback handler;
	public byte mode;
	public byte kind;
	public static TaskInfo instance;
	private static boolean active;
	private int retries;
	private static int counter;
	private int offset;
	public int priority;

	static {
		Static.regClass(14);
		cinitclone();
	}

	public static void start(
		String taskName,
		TaskCallback callback) {
		name = taskName;
		handler = callback;
		// If pending is non-null, the new name and handler stay in the static fields. After an
		// immediate launch, both are reset to null.
		if (pending == null) {
			launch(name, handler);
			name = null;
			handler = null;
		}
	}

}
