package game3;

public final class TaskOrder extends Task {

  public final void reset() {
    offset = -3;
    limit = -bound;
    done = 0;
    cursor = 0;
    cursor = 0;
    step = 1;
  }

  public final void apply(Task task) {
    step = 3;
    offset = 0;
    limit = 0;
    pending = null;
    flag = 0;
    // Bound is 1 when the task lies ahead, else -1 (ties give -1); reset later sets limit to its
    // negation.
    bound = task.position > position ? 1 : -1;
    // Snap next to the task when it lies within twice the ranges on both axes
    if (table.valueAt(task.position - position) < delta * 2
        && table.valueAt(task.otherRange - otherRange) < rangeEnd * 2) {
      // Snapping keeps a gap of exactly delta on the side this task already occupied.
      if (position < task.position)
        position = task.position - delta;
      else
        position = task.position + delta;
      done = 0;
    } else
      done = 1;
  }

}
