/*
 * Runs once per update to drive a scrollable task list from flags and pointer input. It works on
 * the instance's selection, scroll and drag fields and on the static input state in Config. Flags
 * either move the selection with wrap-around and recentre the target scroll, or set pendingMode,
 * or finish the task through QueueHolder.markDone. Pointer handling then cancels on a release
 * outside the list, drags the list, or classifies a release as a tap, a long hold or a fling.
 * Every path that does not return early ends with Config.tick and Config.flush.
 */
package app;

import app.registry.main.Config;

public final class TaskWorker {

    public final void runPending() {
        // The method stops here only when the scheduler is both active and paused.
        if (Scheduler.current().active && Scheduler.current().paused) return;
        if (!enabled) return;
        if (isWaiting()) return;
        int moved = 0;
        if (!Config.flags[2] && !Config.flags[4]) {
            if (!Config.flags[8] && !Config.flags[6]) {
                if (Config.flags[5]) {
                    pendingMode = 2;
                } else if (Config.flags[12] && !Scheduler.current().isBusy()) {
                    if (isWaiting()) return;
                    if (Selection.count <= 0) pendingMode = 2;
                    QueueHolder.markDone();
                } else if (!Scheduler.current().isBusy() && !locked &&
                        (Config.flags[13] || LegacyInput.hasLegacyFlag(confirmKey))) {
                    if (isWaiting()) return;
                    if (!cancelled) cancelled = true;
                    taskDone = true;
                    QueueHolder.markDone();
                }
            } else {
                moved = 1;
                selectedIndex++;
                if (selectedIndex > taskList.size() - 1) selectedIndex = 0;
            }
        } else {
            moved = 1;
            selectedIndex--;
            if (selectedIndex < 0) selectedIndex = taskList.size() - 1;
        }
        if (moved != 0) {
            // Keep the selected row centred in the view, clamped to the scrollable range.
            if ((targetScroll = selectedIndex * rowHeight + rowHeight - Config.viewportHeight / 2) > maxScroll) targetScroll = maxScroll;
            if (targetScroll < 0) targetScroll = 0;
            // Only the first and last rows copy the target into scroll at once; other rows change
            // only targetScroll here.
            if ((selectedIndex == taskList.size() - 1) || (selectedIndex == 0)) scroll = targetScroll;
        }
        // A release outside the list, with no drag in progress, cancels and finishes the task.
        if (!locked && Config.mouseReleased && !Config.isInside(listTop, listLeft, listWidth, listHeight)
                && !dragging && !Scheduler.current().isBusy()) {
            if (isWaiting()) return;
            pressY = 0;
            holdTicks = 0;
            dragging = false;
            Config.resetInput();
            taskDone = true;
            cancelled = true;
            QueueHolder.markDone();
            return;
        }
        if (Config.mouseDown) {
            if (!dragging && Config.isInside(listTop, listLeft, listWidth, listHeight)) {
                // Filling the history with the press position makes the first drag delta measure
                // from the press rather than from old samples.
                for (int i = 0; i < mouseHistory.length; i++) mouseHistory[i] = Config.mouseY;
                pressY = Config.mouseY;
                dragging = true;
                // This records whether a fling was running, so the press that stops it does not
                // also count as a tap or a hold.
                wasScrolling = scrollVelocity != 0;
                scrollVelocity = 0;
            } else if (dragging) {
                holdTicks++;
                // A press held still for a few ticks selects the row under the pointer.
                if ((holdTicks > 5) && (pressY == Config.mouseY) && !wasScrolling) {
                    // Setting pressY to -1000 keeps the equality test from passing again, so the
                    // hold selection fires only once per press.
                    pressY = -1000;
                    // Example: targetScroll 60, mouseY 150, listTop 50, rowHeight 40 gives
                    // (60+100)/40 = row 4.
                    selectedIndex = (targetScroll + Config.mouseY - listTop) / rowHeight;
                }
                int delta;
                // Any movement clears the selection to -1, and the release branches below use that
                // to tell a drag from a hold.
                if (((delta = Config.mouseY - mouseHistory[0]) != 0) && (selectedIndex != -1)) selectedIndex = -1;
                for (int i = mouseHistory.length - 1; i > 0; i--) mouseHistory[i] = mouseHistory[i - 1];
                mouseHistory[0] = Config.mouseY;
                if ((targetScroll -= delta) < 0) targetScroll = 0;
                if (targetScroll > maxScroll) targetScroll = maxScroll;
                // Dragging past either end moves at half speed.
                if ((scroll < 0) || (scroll > maxScroll)) delta /= 2;
                scroll -= delta;
            }
        }
        if (Config.mouseReleased && dragging) {
            int delta = Config.mouseY - mouseHistory[0];
            Config.mouseReleased = false;
            // A tap needs under 20 pixels of movement both since the last sample and since the
            // press.
            if ((MathUtil.abs(delta) < 20) && (MathUtil.abs(Config.mouseY - pressY) < 20) && !wasScrolling) {
                scrollVelocity = 0;
                targetScroll = scroll;
                pressY = -1000;
                selectedIndex = (targetScroll + Config.mouseY - listTop) / rowHeight;
                holdTicks = 0;
                pendingMode = 10;
            } else if ((selectedIndex != -1) && (holdTicks > 5)) {
                holdTicks = 0;
                pendingMode = 1;
            } else if ((selectedIndex == -1) && !wasScrolling) {
                if (scroll < 0) {
                    targetScroll = 0;
                } else if (scroll > maxScroll) {
                    targetScroll = maxScroll;
                } else {
                    // Fling speed from the last three pointer movements.
                    int change;
                    int step;
                    // The sum reduces to mouseY minus mouseHistory[2]. Example: 100 minus 80 gives
                    // 20, so step is 10 and velocity is -1000.
                    if ((change = Config.mouseY - mouseHistory[0] + (mouseHistory[0] - mouseHistory[1]) + (mouseHistory[1] - mouseHistory[2])) > 10) {
                        step = 10;
                    } else if (change < -10) {
                        step = -10;
                    } else {
                        step = 0;
                    }
                    scrollVelocity = -step * 100;
                }
            }
            dragging = false;
            holdTicks = 0;
            Config.mouseReleased = false;
        }
        Config.tick();
        Config.flush();
    }
}
