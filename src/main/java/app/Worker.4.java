/*
 * Advances one frame of a menu screen's animation and input timing. update() first applies scroll
 * momentum and eases the scroll position towards its target. It then runs the curtain bars: they
 * shrink while curtainClosing is false and grow while it is true. When the last bar covers the
 * screen, the pending actions for the exit or the confirmed entry run. Afterwards shake decays,
 * and unless isBlocked() holds, the selection countdown runs, which either starts the curtain or
 * activates the entry at once.
 */
package app;

import app.registry.main.Config;

public final class Worker {

    public final void update() {
        Worker self = this;
        // Let the scroll momentum run out while the user is not dragging
        if (scrollVelocity
                != 0
                && !self.dragging) {
            // Each frame moves the target by a hundredth of the velocity, so a velocity of 1000
            // moves it 10. A clamped target leaves scrollPosition alone and lets the easing below
            // close the gap.
            if ((targetScroll += self.scrollVelocity
                    / 100) < 0) {
                targetScroll = 0;
            } else if (targetScroll
                    > maxScroll) {
                targetScroll = maxScroll;
            } else {
                scrollPosition = targetScroll;
            }
            // Velocity decays by a tenth per frame and snaps to zero inside (-100, 100), so the
            // momentum always ends.
            self.scrollVelocity = self.scrollVelocity
                    * 9 / 10;
            if (self.scrollVelocity
                    < 100
                    && self.scrollVelocity
                    > -100) {
                self.scrollVelocity = 0;
            }
        }
        // Ease the scroll position towards its target, keeping the fraction in the low 4 bits
        if (scrollPosition
                != targetScroll
                && !self.dragging) {
            // The delta is four times the gap in sixteenths, so each frame covers about a quarter
            // of the gap. For a gap of 10 with no remainder, the position moves 2 and 8 stays in
            // the remainder.
            self.scrollDelta = targetScroll
                    - scrollPosition
                    << 2;
            self.scrollRemainder += self.scrollDelta;
            scrollPosition += self.scrollRemainder
                    >> 4;
            // The arithmetic shift floors negative sums, and masking keeps the low four bits as
            // the carried fraction.
            self.scrollRemainder &= 0xf;
        }
        if (!curtainClosing) {
            // Shrink the curtain bars one after another
            curtainFrame++;
            for (int i = 0; i
                    < curtainBars.length; i++) {
                if (curtainBars[i]
                        > minBarWidth) {
                    int step;
                    // Bars shrink by half their excess over minBarWidth, with a minimum of 1. For
                    // excess 80 that gives steps of 40, 20, 10, 5, 2, then 1 until the excess is
                    // gone.
                    if ((step = curtainBars[i]
                            - minBarWidth
                            >> 1) <= 0) {
                        step = 1;
                    }
                    // Bar i starts moving only after i frames, which staggers the bars one frame
                    // apart.
                    if (curtainFrame
                            > i) {
                        curtainBars[i] -= step;
                    }
                }
            }
            int[] bars = curtainBars;
            if (bars[bars.length - 1]
                    <= minBarWidth) {
                // Resetting here stops curtainFrame from counting up while the curtain stays open.
                curtainFrame = 0;
            }
        } else {
            // Grow the curtain bars until the last one covers the screen
            curtainFrame++;
            for (int i = 0; i
                    < curtainBars.length; i++) {
                if (curtainBars[i]
                        < Config.screenWidth) {
                    int step;
                    // Half the remaining width plus 2 reaches the edge quickly. With a width of
                    // 240, a bar at 20 grows to 132, 188, 216, 230, 237 and then 240.
                    if ((step = (Config.screenWidth
                            - curtainBars[i]
                            >> 1) + 2) <= 0) {
                        step = 1;
                    }
                    if (curtainFrame
                            > i) {
                        curtainBars[i] += step;
                    }
                }
            }
            int[] bars = curtainBars;
            if (bars[bars.length - 1]
                    >= Config.screenWidth) {
                curtainFrame = 0;
                Worker current = this;
                // Clearing curtainClosing makes the curtain open again from the next frame.
                curtainClosing = false;
                current.transitionActive = false;
                Audio.stop();
                if (current.exitPending) {
                    Config.mainView.pending = null;
                    GameState.selection = null;
                    if (Config.overlayView
                            != null
                            && Config.overlayView.pending
                            != null) {
                        Config.overlayView.pending = null;
                    }
                } else if (current.selectionConfirmed) {
                    Config.mainView.pending = null;
                    if (Config.overlayView
                            != null
                            && Config.overlayView.pending
                            != null) {
                        Config.overlayView.pending = null;
                    }
                    MenuEntry entry;
                    if (current.selectedIndex
                            >= 0
                            && (entry = (MenuEntry) current.entries.elementAt(current.selectedIndex))
                            != null) {
                        Feedback.trigger();
                        entry.activate();
                    }
                }
            }
        }
        // A negative shake stays negative under >>=, so it is zeroed at once. A positive shake
        // halves, for example 8, 4, 2, 1, 0.
        if (shake
                != 0
                && (shake >>= 1)
                < 0) {
            shake = 0;
        }
        // While blocked, only the selection countdown pauses; the animations above keep running.
        if (isBlocked()) {
            return;
        }
        // Count down before the selected entry is acted on
        if (selectDelay
                > 0) {
            selectDelay--;
            if (selectDelay
                    == 0) {
                if (selectedIndex
                        >= 0
                        && !disabled[selectedIndex]) {
                    // An enabled entry is activated only once the closing curtain covers the
                    // screen, through selectionConfirmed.
                    curtainClosing = true;
                    selectionConfirmed = true;
                    Config.mainView.pending = null;
                    return;
                }
                // An entry marked disabled is activated here without the curtain.
                Worker current = this;
                Audio.stop();
                MenuEntry entry;
                if (current.selectedIndex
                        >= 0
                        && (entry = (MenuEntry) current.entries.elementAt(current.selectedIndex))
                        != null) {
                    entry.activate();
                }
            }
        }
    }
}
