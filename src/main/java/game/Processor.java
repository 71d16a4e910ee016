/*
 * Advances a sliding menu by one tick: inertial scrolling with decaying velocity, eased movement
 * of the shown position toward the target, and a staggered slide of item offsets in or out. When
 * the slide-out ends, it clears input and overlays, then either drops the pending navigation
 * target or activates the selected item. After the animations, and only while isBusy is false, a
 * selectDelay countdown either starts closing, so activation waits for the slide-out, or activates
 * an item that keeps the menu open.
 */
package game;

import app.main8.Settings;

public final class Processor {

    public final void step() {
        Processor self = this;
        // Inertial scrolling while the list is not being dragged
        if (scrollVelocity != 0 && !self.dragging) {
            // Velocity is in hundredths of a pixel, so 2500 moves the target by 25; a clamped
            // target leaves scrollPosition for the easing step below.
            if ((scrollTarget += self.scrollVelocity / 100) < 0) {
                scrollTarget = 0;
            } else if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            } else {
                scrollPosition = scrollTarget;
            }
            // Decays by a tenth per tick (1000, 900, 810…); below magnitude 100 the division above
            // would add nothing, so it snaps to zero.
            self.scrollVelocity = self.scrollVelocity * 9 / 10;
            if (self.scrollVelocity < 100 && self.scrollVelocity > -100) {
                self.scrollVelocity = 0;
            }
        }
        // Ease the shown position toward the target, keeping the fractional rest in 1/16 steps
        if (scrollPosition != scrollTarget && !self.dragging) {
            // Adds a quarter of the gap per tick in sixteenths: a gap of 10 gives 40, moving 2 and
            // keeping 8; the arithmetic shift and mask keep the remainder 0..15 for negative gaps
            // too.
            self.scrollStep = scrollTarget - scrollPosition << 2;
            self.scrollRemainder += self.scrollStep;
            scrollPosition += self.scrollRemainder >> 4;
            self.scrollRemainder &= 0xf;
        }
        if (!closing) {
            // Items slide in one after another
            animationFrame++;
            for (int i = 0; i < itemOffsets.length; i++) {
                if (itemOffsets[i] > restOffset) {
                    int delta;
                    // Halves the remaining distance but moves at least 1; item i waits until
                    // animationFrame exceeds i, giving the stagger.
                    if ((delta = itemOffsets[i] - restOffset >> 1) <= 0) {
                        delta = 1;
                    }
                    if (animationFrame > i) {
                        itemOffsets[i] -= delta;
                    }
                }
            }
            int[] offsets = itemOffsets;
            // The last item settles last, so this marks the end; itemOffsets must not be empty.
            if (offsets[offsets.length - 1] <= restOffset) {
                animationFrame = 0;
            }
        } else {
            // Items slide out one after another
            animationFrame++;
            for (int i = 0; i < itemOffsets.length; i++) {
                if (itemOffsets[i] < Settings.offscreenOffset) {
                    int delta;
                    // The extra 2 keeps items accelerating out instead of crawling at the end.
                    if ((delta = (Settings.offscreenOffset - itemOffsets[i] >> 1) + 2) <= 0) {
                        delta = 1;
                    }
                    if (animationFrame > i) {
                        itemOffsets[i] += delta;
                    }
                }
            }
            int[] offsets = itemOffsets;
            if (offsets[offsets.length - 1] >= Settings.offscreenOffset) {
                // Closing finished: carry out what was requested before it started
                animationFrame = 0;
                Processor menu = this;
                closing = false;
                menu.menuActive = false;
                InputState.clear();
                if (menu.exitRequested) {
                    Settings.primaryScreen.overlay = null;
                    Navigation.pendingTarget = null;
                    if (Settings.secondaryScreen != null && Settings.secondaryScreen.overlay != null) {
                        Settings.secondaryScreen.overlay = null;
                    }
                } else if (menu.activatePending) {
                    Settings.primaryScreen.overlay = null;
                    if (Settings.secondaryScreen != null && Settings.secondaryScreen.overlay != null) {
                        Settings.secondaryScreen.overlay = null;
                    }
                    MenuItem item;
                    if (menu.selectedIndex >= 0
                            && (item = (MenuItem) menu.items.elementAt(menu.selectedIndex)) != null) {
                        Feedback.onActivate();
                        item.activate();
                    }
                }
            }
        }
        // A negative offset halves toward -1 and stays there under arithmetic shift, so it is
        // forced to 0.
        if (bounceOffset != 0 && (bounceOffset >>= 1) < 0) {
            bounceOffset = 0;
        }
        if (isBusy()) {
            return;
        }
        if (selectDelay > 0) {
            selectDelay--;
            if (selectDelay == 0) {
                // Items not flagged in keepsMenuOpen close the menu first and are activated from
                // the closing branch above.
                if (selectedIndex >= 0 && !keepsMenuOpen[selectedIndex]) {
                    // The item is activated once the menu has closed
                    closing = true;
                    activatePending = true;
                    Settings.primaryScreen.overlay = null;
                    return;
                }
                Processor menu = this;
                InputState.clear();
                MenuItem item;
                if (menu.selectedIndex >= 0
                        && (item = (MenuItem) menu.items.elementAt(menu.selectedIndex)) != null) {
                    item.activate();
                }
            }
        }
    }
}
