/*
 * Advances one tick of a scrollable list driven by the shared key and mouse flags in Settings.
 * Keys 2 or 4 and 8 or 6 move the selection index idx back or forward with wraparound and
 * re-centre scrollTarget. Other keys set mode or close the list. A press inside the list starts a
 * drag that scrolls it, and a release either selects the tapped entry or starts a fling. The step
 * clears Settings keys and mouse at the end, so each input acts in one tick only.
 */
package d;

import app.main3.Settings;

public final class Solver {

    public final void step() {
        if (Game.getInstance().busy
                && Game.getInstance().locked) {
            return;
        }
        if (!active) {
            return;
        }
        if (isGameOver()) {
            return;
        }

        boolean isBack = false;

        // Keys 2 and 4 step backwards and keys 8 and 6 step forwards; wrapping at either end keeps
        // idx within moves.
        if (!Settings.keys[2] && !Settings.keys[4]) {
            if (!Settings.keys[8] && !Settings.keys[6]) {
                if (Settings.keys[5]) {
                    mode = 2;
                } else if (Settings.keys[12] && !Game.getInstance().isInputCaptured()) {
                    if (isGameOver()) {
                        return;
                    }
                    if (Stock.count <= 0) {
                        mode = 2;
                    }
                    Screens.update();
                } else if (!Game.getInstance().isInputCaptured()
                        && !locked
                        && (Settings.keys[13] || Buttons.isPressed(selectButton))) {
                    if (isGameOver()) {
                        return;
                    }
                    if (!finished) {
                        finished = true;
                    }
                    closed = true;
                    Screens.update();
                }
            } else {
                isBack = true;
                idx++;
                if (idx > moves.size() - 1) {
                    idx = 0;
                }
            }
        } else {
            isBack = true;
            idx--;
            if (idx < 0) {
                idx = moves.size() - 1;
            }
        }

        // Keep the selected entry centred on screen after a key move
        if (isBack) {
            // Puts the bottom of the selected row at mid-screen, e.g. idx 3, itemHeight 40,
            // screenHeight 480 gives 120+40-240 = -80, clamped to 0 below.
            scrollTarget = idx * itemHeight + itemHeight - Settings.screenHeight / 2;

            if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            }

            if (scrollTarget < 0) {
                scrollTarget = 0;
            }

            // At either end the offset snaps straight to the target, so a wrap from last to first
            // jumps rather than scrolling the whole list.
            if (idx == moves.size() - 1 || idx == 0) {
                scrollOffset = scrollTarget;
            }
        }

        // A click outside the list closes it
        if (!locked
                && Settings.mouseReleased
                && !Settings.isMouseOver(listTop, listLeft, listBottom, listRight)
                && !dragging
                && !Game.getInstance().isInputCaptured()) {

            if (isGameOver()) {
                return;
            }

            // Drag state is reset here because this return skips the release handling further
            // down.
            pressY = 0;
            holdTicks = 0;
            dragging = false;
            Settings.resetPointer();
            closed = true;
            finished = true;
            Screens.update();
            return;
        }

        if (Settings.mousePressed) {
            if (!dragging && Settings.isMouseOver(listTop, listLeft, listBottom, listRight)) {
                // Seeding the whole history with the press position keeps the first drag delta and
                // a later fling trend at zero until the mouse moves.
                for (int i = 0; i < recentY.length; i++) {
                    recentY[i] = Settings.mouseY;
                }
                pressY = Settings.mouseY;
                dragging = true;
                // A press that catches a moving list only stops it, and blocks the tap and hold
                // selection for this drag.
                wasFlinging = velocity != 0;
                velocity = 0;
            } else if (dragging) {
                holdTicks++;
                // Holding still on an entry selects it
                if (holdTicks > 5 && pressY == Settings.mouseY && !wasFlinging) {
                    // Setting -1000 stops this from firing again and makes the release distance
                    // check fail, so a hold selects once.
                    pressY = -1000;
                    // Maps the pointer to a row, e.g. scrollTarget 100, mouseY 250, listTop 50,
                    // itemHeight 40 gives 300/40 = 7.
                    idx = (scrollTarget + Settings.mouseY - listTop) / itemHeight;
                }
                int d = Settings.mouseY - recentY[0];
                // Any movement cancels the selection; -1 means no entry is chosen.
                if (d != 0 && idx != -1) {
                    idx = -1;
                }
                // Shifts the history so recentY[0] is always the newest position and older ones
                // follow.
                for (int i = recentY.length - 1; i > 0; i--) {
                    recentY[i] = recentY[i - 1];
                }
                recentY[0] = Settings.mouseY;
                scrollTarget -= d;
                if (scrollTarget < 0) {
                    scrollTarget = 0;
                }
                if (scrollTarget > maxScroll) {
                    scrollTarget = maxScroll;
                }
                // Dragging past either end moves at half speed
                if (scrollOffset < 0 || scrollOffset > maxScroll) {
                    // Integer halving, so a 9 pixel move past an end shifts the offset by 4.
                    d /= 2;
                }
                scrollOffset -= d;
            }
        }

        if (Settings.mouseReleased && dragging) {
            int d = Settings.mouseY - recentY[0];
            Settings.mouseReleased = false;

            // A short, still release on a list that was not moving counts as a tap: the row under
            // the pointer is chosen and mode becomes 10.
            if (Maths.abs(d) < 20 && Maths.abs(Settings.mouseY - pressY) < 20 && !wasFlinging) {
                velocity = 0;
                scrollTarget = scrollOffset;
                pressY = -1000;
                idx = (scrollTarget + Settings.mouseY - listTop) / itemHeight;
                holdTicks = 0;
                mode = 10;
            } else if (idx != -1 && holdTicks > 5) {
                holdTicks = 0;
                mode = 1;
            } else if (idx == -1 && !wasFlinging) {
                if (scrollOffset < 0) {
                    scrollTarget = 0;
                } else if (scrollOffset > maxScroll) {
                    scrollTarget = maxScroll;
                } else {
                    // Fling in the direction of the last few mouse moves
                    int trend = Settings.mouseY - recentY[0] + (recentY[0] - recentY[1]) + (recentY[1] - recentY[2]);
                    int direction;
                    if (trend > 10) {
                        direction = 10;
                    } else if (trend < -10) {
                        direction = -10;
                    } else {
                        direction = 0;
                    }
                    velocity = -direction * 100;
                }
            }
            dragging = false;
            holdTicks = 0;
            Settings.mouseReleased = false;
        }

        Settings.clearKeys();
        Settings.clearMouse();
    }

}
