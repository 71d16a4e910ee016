/*
 * Handles one frame of input for a scrolling list. Keys move the selection with wraparound and
 * recentre the scroll target. A pointer drag scrolls the list, a still hold or a short tap picks a
 * row, and a quick release flings it. A press outside the area closes the list. Results go out
 * through public fields such as action, closeRequested, inputHandled, selectedIndex, targetScroll
 * and velocity. A modal popup, the enabled flag and the panel's lock can stop the whole frame
 * early.
 */
package game;

import java.util.Vector;

import app.MathUtil;
import app.Popup;
import app.main12.Config;

import game3.Simulation;

import r.Progress;

/**
 * Keeps the selection, scroll and drag state between calls to update; the caller sets the area,
 * rows and limits and reads the results back.
 */
public final class LayoutUpdater {

    /**
     * Each early return skips Config.clearKeys at the end, so key and pointer flags from that
     * frame stay as they were.
     */
    public final void update() {
        if (Popup.active != null
                && Popup.modal) {
            return;
        }
        if (!enabled) {
            return;
        }
        if (isBlocked()) {
            return;
        }
        // mode becomes 1 only when a key moved the selection, and only then is the scroll target
        // recomputed below.
        int mode = 0;
        if (!Config.keyStates[2]
                && !Config.keyStates[4]) {
            if (!Config.keyStates[8]
                    && !Config.keyStates[6]) {
                if (Config.keyStates[5]) {
                    action = 2;
                } else if (Config.keyStates[12]
                        && Popup.active == null) {
                    if (isBlocked()) {
                        return;
                    }
                    // When Progress.count is zero or less the key also sets action 2; the sound
                    // plays in both cases.
                    if (Progress.count
                            <= 0) {
                        action = 2;
                    }
                    Sound.play();
                } else if (Popup.active == null
                        && !inputLocked
                        && (Config.keyStates[13]
                        || Config.keyStates[cancelKey])) {
                    if (isBlocked()) {
                        return;
                    }
                    if (!closeRequested) {
                        closeRequested = true;
                    }
                    // inputHandled marks the key as consumed, while closeRequested stays set until
                    // other code clears it.
                    inputHandled = true;
                    Sound.play();
                }
            } else {
                mode = 1;
                selectedIndex++;
                // Moving past the last row wraps to row 0: with 5 items, index 4 plus one becomes
                // 0.
                if (selectedIndex
                        > items.size()
                        - 1) {
                    selectedIndex = 0;
                }
            }
        } else {
            mode = 1;
            selectedIndex--;
            // With an empty list, size() - 1 is -1, so a move up leaves selectedIndex at -1.
            if (selectedIndex
                    < 0) {
                selectedIndex = items.size()
                        - 1;
            }
        }
        if (mode != 0) {
            // Keep the selected item centred on screen, within the scroll limits.
            if ((targetScroll = selectedIndex
                    * itemHeight
                    + itemHeight
                    - Config.screenHeight
                    / 2)
                    > maxScroll) {
                targetScroll = maxScroll;
            }
            if (targetScroll
                    < 0) {
                targetScroll = 0;
            }
            // Only at the first or last row does the shown scroll jump straight to the target;
            // elsewhere only targetScroll changes.
            if (selectedIndex
                    == items.size()
                    - 1
                    || selectedIndex
                    == 0) {
                scroll = targetScroll;
            }
        }
        // A release outside the area closes it.
        if (!inputLocked
                && Config.pointerClicked
                && !Config.isPointerIn(areaLeft,
                areaTop,
                areaWidth,
                areaHeight)
                && !dragging
                && Popup.active == null) {
            if (isBlocked()) {
                return;
            }
            // Drag state is reset and the click consumed before the early return, so later steps
            // never see this release.
            pressY = 0;
            dragFrames = 0;
            dragging = false;
            Config.pointerClicked = false;
            inputHandled = true;
            closeRequested = true;
            Sound.play();
            return;
        }
        if (Config.pointerPressed) {
            if (!dragging
                    && Config.isPointerIn(areaLeft,
                    areaTop,
                    areaWidth,
                    areaHeight)) {
                // Filling all three history slots with the press position makes the first frame's
                // movement zero.
                for (int slot = 0; slot
                        < yHistory.length; slot++) {
                    yHistory[slot] = Config.pointerY;
                }
                pressY = Config.pointerY;
                dragging = true;
                // A press that stops a running fling is remembered, so its release counts as
                // neither a tap nor a hold.
                wasFlinging = velocity
                        != 0;
                velocity = 0;
            } else if (dragging) {
                dragFrames++;
                // Holding still long enough selects the item under the pointer.
                if (dragFrames
                        > 5
                        && pressY
                        == Config.pointerY
                        && !wasFlinging) {
                    // Setting pressY to -1000 means the hold can fire only once, and it makes the
                    // tap test on release fail.
                    pressY = -1000;
                    // Example: targetScroll 60, pointer at 150, areaTop 50 and rows 20 high give
                    // (60 + 150 - 50) / 20 = row 8.
                    selectedIndex = (targetScroll
                            + Config.pointerY
                            - areaTop)
                            / itemHeight;
                }
                int delta;
                // delta is the move since the last frame; any move drops the selection to -1.
                if ((delta = Config.pointerY
                        - yHistory[0])
                        != 0
                        && selectedIndex
                        != -1) {
                    selectedIndex = -1;
                }
                // Shift the pointer history by one and store the newest position first.
                for (int slot = yHistory.length
                        - 1; slot > 0; slot--) {
                    int[] history = yHistory;
                    history[slot] = history[slot - 1];
                }
                yHistory[0] = Config.pointerY;
                // targetScroll follows the finger but stays within 0..maxScroll, while scroll
                // itself may overshoot either end.
                if ((targetScroll -= delta)
                        < 0) {
                    targetScroll = 0;
                }
                if (targetScroll
                        > maxScroll) {
                    targetScroll = maxScroll;
                }
                // Dragging past either end moves at half speed.
                if (scroll
                        < 0
                        || scroll
                        > maxScroll) {
                    // Integer halving: a move of 9 pixels becomes 4.
                    delta /= 2;
                }
                scroll -= delta;
            }
        }
        if (Config.pointerClicked
                && dragging) {
            int lastDelta = Config.pointerY
                    - yHistory[0];
            Config.pointerClicked = false;
            // A tap needs both the last frame's move and the whole move from the press under 20
            // pixels.
            if (MathUtil.abs(lastDelta)
                    < 20
                    && MathUtil.abs(Config.pointerY
                    - pressY)
                    < 20
                    && !wasFlinging) {
                velocity = 0;
                targetScroll = scroll;
                pressY = -1000;
                selectedIndex = (targetScroll
                        + Config.pointerY
                        - areaTop)
                        / itemHeight;
                dragFrames = 0;
                action = 10;
            } else if (selectedIndex
                    != -1
                    && dragFrames
                    > 5) {
                dragFrames = 0;
                action = 1;
            } else if (selectedIndex
                    == -1
                    && !wasFlinging) {
                // On an overscrolled release the target snaps back to the nearer limit instead of
                // flinging.
                if (scroll
                        < 0) {
                    targetScroll = 0;
                } else if (scroll
                        > maxScroll) {
                    targetScroll = maxScroll;
                } else {
                    // Fling in the direction of the last few pointer movements.
                    int swipe;
                    int direction;
                    // The three terms add up to pointerY - yHistory[2], the move over the last
                    // three frames.
                    if ((swipe = Config.pointerY
                            - yHistory[0]
                            + (yHistory[0]
                            - yHistory[1])
                            + (yHistory[1]
                            - yHistory[2]))
                            > 10) {
                        // Example: a swipe of 15 gives direction 10 and velocity -1000, which is
                        // 10 pixels a frame in the field's units.
                        direction = 10;
                    } else if (swipe < -10) {
                        direction = -10;
                    } else {
                        direction = 0;
                    }
                    velocity = -direction
                            * 100;
                }
            }
            // Whatever case applied, the release ends the drag and clears its frame count.
            dragging = false;
            dragFrames = 0;
            Config.pointerClicked = false;
        }
        Config.clearKeys();
    }

    /** Whether it takes keys and the pointer at all; its panel, whose moving bars block it. */
    public boolean enabled;
    public Simulation panel;
    /** What the last input asks of the menu: 2 pick (fire, left soft key), 10 tap, 1 hold; 0 none. */
    public int action;
    /** The right soft key, or the cancel key, closes the list unless input is locked. */
    public boolean inputLocked;
    /**
     * By default this is 13, the same key the close test already checks.
     */
    public int cancelKey = 13;
    public boolean closeRequested;
    public boolean inputHandled;
    /** The entries, the selected one (-1 while dragging), the height of a row. */
    public Vector items;
    public int selectedIndex;
    public int itemHeight;
    /** The scroll shown, its target, its limit, and the fling's speed (1/100 px a frame). */
    public int scroll;
    public int targetScroll;
    public int maxScroll;
    public int velocity;
    /** The list's area on the screen; a release outside it closes the list. */
    public int areaTop;
    public int areaLeft;
    public int areaWidth;
    public int areaHeight;
    /** The drag: where it was pressed, its frames, the pointer's last three places. */
    public boolean dragging;
    public int pressY;
    public int dragFrames;
    /**
     * Slot 0 holds the newest pointer Y; each frame shifts the older values toward slot 2.
     */
    public int[] yHistory = new int[3];
    public boolean wasFlinging;

    /**
     * True only when a panel is attached and reports itself locked; with no panel, input is never
     * blocked.
     */
    private boolean isBlocked() {
        return panel != null && panel.isLocked();
    }
}
