/*
 * Resets the runner for a new task list, unless one is already running, then schedules each task
 * and derives layout and timing values. A lone task carrying the module tag is cancelled and the
 * status view refreshed instead. An empty list only stops timers and clears queues, selection and
 * the view.
 */
package app;

import app.registry.main.Config;

public final class TaskRunner {

    public final void setListState(TaskList taskList) {
        // Only a non-empty, scheduled list sets running, so later calls return here until it is
        // cleared.
        if (running) {
            return;
        }
        ready = false;
        busy = false;
        changed = false;
        position = 0;
        if (taskList.size() == 1) {
            attempts = 0;
            BackgroundTask task;
            // a lone task carrying the module tag is cancelled instead of being queued
            if ((task = (BackgroundTask) taskList.elementAt(0)) != null
                    && task.tag.equals(AppInfo.moduleTag)) {
                task.cancel();
                running = false;
                StatusView.refresh();
                return;
            }
        }
        TaskTimer.stopAll();
        flags = new boolean[taskList.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = false;
        }
        hold = false;
        Selection.current = null;
        Queues.incoming.removeAllElements();
        Queues.outgoing.removeAllElements();
        StatusView.clear();
        // An empty list stops here with running still false.
        if (taskList.size() == 0) {
            return;
        }
        pending = taskList;
        delayLimit = 60;
        timeoutLimit = 60;
        for (int i = 0; i < taskList.size(); i++) {
            BackgroundTask task;
            (task = (BackgroundTask) taskList.elementAt(i)).ready = false;
            Scheduler.instance.register(task.tag);
            // Each task is scheduled at delayLimit - 10, which is 50 with the fixed limit of 60.
            task.handle = Scheduler.instance.schedule(task.tag, delayLimit - 10);
        }
        delays = new int[taskList.size()];
        // centre the tasks within the available width
        offset = (Config.mainMaxMedMask - taskList.size() * delayLimit) / 2;
        if (offset <= 0) {
            offset = 1;
        }
        limit = Config.mainDelayPeriod - timeoutLimit - (Layout.headerHeight + 1) - 1;
        if (Config.dummyMode) {
            limit -= 3;
        }
        limit += 27;
        for (int i = 0; i < delays.length; i++) {
            delays[i] = Config.mainDelayPeriod;
        }
        running = true;
        attempts = 0;
        // Overflow is how far the tasks' total width exceeds mainMaxMedMask, clamped at zero.
        if ((overflow = pending.size() * delayLimit - Config.mainMaxMedMask) < 0) {
            overflow = 0;
        }
        index = 0;
        counter = 0;
        step = 50;
        // maxValue is capped at two below mainMaxMedMask.
        maxValue = taskList.size() * delayLimit - 1;
        if (maxValue > Config.mainMaxMedMask - 2) {
            maxValue = Config.mainMaxMedMask - 2;
        }
        // In dummy mode, attempts ends at -1 rather than 0.
        if (Config.dummyMode) {
            attempts = -1;
        }
    }
}
