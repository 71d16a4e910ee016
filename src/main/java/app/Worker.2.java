/*
 * Runs one frame of a companion sprite that eases toward a target point and shows a speech bubble.
 * `update` moves `x`/`y` toward `targetX`/`targetY` and flips a two-frame animation. While the
 * bubble has a current message and the sprite is not leaving, it re-aims the target near the
 * player. It then advances the bubble's message queue. After the last message it sends the sprite
 * off the top of the screen and clears the queue. It reads shared static state from `GameScreen`,
 * `Player` and `AppConfig`, and the `Player` and `GameScreen` positions feed the target each time.
 */
package app;

import app.main7.AppConfig;

public final class Worker {

    /**
     * Meant to be called once per game tick; the tick-based counters (`frameTimer`, `holdCounter`,
     * the follow step) count calls to this method, while `secondsLeft` counts wall-clock seconds.
     */
    public final void update() {
        // Stay put while this worker is focused and an overlay is open
        if (equals(GameScreen.focusedWorker)
                && GameScreen.getOverlay().content
                != null) {
            return;
        }
        if (!visible) {
            return;
        }
        Worker self = this;
        // Ease towards the target position using 4-bit fixed-point fractions
        if (y
                != self.targetY) {
            // Shift binds looser than minus, so this is `(targetY - y) * 4` in sixteenths, and
            // each call moves about a quarter of the remaining gap. Example: `y` 60, `targetY`
            // 100, `fractionY` 0 gives `velocityY` 160, `y` becomes 70 and the fraction 0.
            self.velocityY = self.targetY
                    - self.y
                    << 2;
            self.fractionY += self.velocityY;
            self.y += self.fractionY
                    >> 4;
            // Keeps only the leftover sixteenth so sub-pixel motion carries into the next call
            // instead of being lost.
            self.fractionY &= 0xf;
        }
        if (self.x
                != self.targetX) {
            self.velocityX = self.targetX
                    - self.x
                    << 2;
            self.fractionX += self.velocityX;
            self.x += self.fractionX
                    >> 4;
            self.fractionX &= 0xf;
        }
        // Toggle the animation frame every fifth update
        self.frameTimer++;
        // Counting to 5 and resetting means `frame` alternates 0,1 once every five calls.
        if (self.frameTimer
                == 5) {
            self.frameTimer = 0;
            if (self.frame
                    == 0) {
                self.frame = 1;
            } else {
                self.frame = 0;
            }
        }
        // Everything below needs both a bubble and a current message, so the sprite only animates
        // without them.
        if (bubble
                == null) {
            return;
        }
        if (bubble
                != null
                && bubble.current
                == null) {
            return;
        }
        if (!leaving) {
            // The sound restarts only on the call where `countdown` steps from 1 to 0; a
            // `countdown` already at 0 does nothing.
            if (countdown
                    > 0) {
                countdown--;
                if (countdown
                        == 0) {
                    AppConfig.sound.reset();
                    AppConfig.sound.start();
                }
            }
            // Follow the player every third tick, keeping the bubble on screen
            if (AppConfig.tick
                    % 3 == 0) {
                if (Player.getInstance().direction
                        == 1) {
                    // Converts to screen space by subtracting the camera and sits 20 px behind the
                    // player's facing. Example: player `x` 300, `direction` 1, `cameraX` 100 gives
                    // `targetX` 180.
                    targetX = Player.getInstance().x
                            - 20
                            - GameScreen.cameraX;
                }
                if (Player.getInstance().direction
                        == -1) {
                    targetX = Player.getInstance().x
                            + 20
                            - GameScreen.cameraX;
                }
                // Near an edge the target is pushed inward by half the bubble width rather than
                // clamped to a fixed bound.
                if (targetX
                        <= 24) {
                    targetX += bubble.width
                            / 2;
                }
                if (targetX
                        >= AppConfig.screenWidth
                        - 24) {
                    targetX -= bubble.width
                            / 2;
                }
                targetY = Player.getInstance().y
                        - 40
                        - GameScreen.cameraY;
                // Keeps the sprite low enough for the bubble's lines above it. Example: 3 lines
                // sets a minimum `targetY` of (3+1)*12+10 = 58.
                if (bubble.lines
                        != null
                        && targetY
                        < (bubble.lines.length
                        + 1) * 12 + 10) {
                    targetY = (bubble.lines.length
                            + 1) * 12 + 10;
                }
                // Messages with an icon pin the sprite near the top-right corner instead of
                // following the player. Example: width 240 and `boxWidth` 60 fails 190 > 215, so
                // `targetX` is 240-20-30 = 190.
                if (bubble.current.icon
                        != null) {
                    if (AppConfig.screenWidth
                            - 50 > 155
                            + bubble.boxWidth) {
                        targetX = AppConfig.screenWidth
                                - 60
                                - bubble.boxWidth
                                / 2;
                        targetY = bubble.boxHeight
                                + 10;
                    } else {
                        targetX = AppConfig.screenWidth
                                - 20
                                - bubble.boxWidth
                                / 2;
                        targetY = 45
                                + bubble.boxHeight;
                        // Landscape or narrow screens (under 220) lift the sprite to just below
                        // the box top instead of 45 px lower.
                        if (AppConfig.screenWidth
                                > AppConfig.screenHeight
                                || AppConfig.screenWidth
                                < 220) {
                            targetX = AppConfig.screenWidth
                                    - 20
                                    - bubble.boxWidth
                                    / 2;
                            targetY = bubble.boxHeight
                                    + 10;
                        }
                    }
                }
            }
            // Faces toward the player's screen position so the sprite looks back at them.
            if (x
                    > Player.getInstance().x
                    - GameScreen.cameraX) {
                facing = -1;
            } else {
                facing = 1;
            }
        }
        if (bubble.current
                != null) {
            // With more messages waiting, the head message is removed once its time is up and the
            // next one becomes current. `relayout` then runs before returning.
            if (bubble.queue.size()
                    > 1) {
                // A message whose seconds are used up then waits `holdTime` further calls before
                // it is replaced.
                if (bubble.current.secondsLeft
                        == 0) {
                    bubble.holdCounter++;
                    if (bubble.holdCounter
                            >= bubble.current.holdTime) {
                        bubble.holdCounter = 0;
                        bubble.queue.removeElementAt(0);
                        BubbleMessage next = (BubbleMessage) bubble.queue.firstElement();
                        bubble.current = next;
                        bubble.relayout();
                        return;
                    }
                } else {
                    // Seconds are measured from `lastTick`, so at most one second is taken off per
                    // call even if more time has passed.
                    bubble.current.lastUpdate = System.currentTimeMillis();
                    if (bubble.current.lastUpdate
                            - bubble.current.lastTick
                            >= 1000L) {
                        bubble.current.lastTick = System.currentTimeMillis();
                        bubble.current.secondsLeft--;
                    }
                    if (bubble.current.secondsLeft
                            == 0) {
                        bubble.queue.removeElementAt(0);
                        if (bubble.queue.size()
                                == 0) {
                            return;
                        }
                        BubbleMessage next = (BubbleMessage) bubble.queue.firstElement();
                        bubble.current = next;
                        bubble.relayout();
                        return;
                    }
                }
            } else if (bubble.queue.size()
                    == 1) {
                // The last message: `holdCounter` counts calls after its seconds run out.
                if (bubble.current.secondsLeft
                        == 0) {
                    bubble.holdCounter++;
                    if (bubble.holdCounter
                            >= bubble.current.holdTime) {
                        // Setting `leaving` skips the follow block on later calls, so the
                        // off-screen target set below is not overwritten.
                        leaving = true;
                    }
                    // Fly off above the player once the last message has been held long enough
                    if (bubble.holdCounter
                            == bubble.current.holdTime) {
                        targetY = -40;
                        targetX = Player.getInstance().x
                                - GameScreen.cameraX
                                + (Player.getInstance().direction
                                == 1 ? -20 : 20);
                    }
                    // Gives 20 more calls to fly away before clearing. Example: `holdTime` 30
                    // starts leaving at 30 and clears at 50.
                    if (bubble.holdCounter
                            >= bubble.current.holdTime
                            + 20) {
                        bubble.holdCounter = 0;
                        bubble.queue.removeAllElements();
                        bubble.lines = null;
                        return;
                    }
                } else {
                    bubble.current.lastUpdate = System.currentTimeMillis();
                    if (bubble.current.lastUpdate
                            - bubble.current.lastTick
                            >= 1000L) {
                        bubble.current.lastTick = System.currentTimeMillis();
                        bubble.current.secondsLeft--;
                    }
                    // A timed last message leaves and clears the bubble in the same call, without
                    // the 20-call fly-out delay.
                    if (bubble.current.secondsLeft
                            == 0) {
                        leaving = true;
                        targetY = -40;
                        targetX = Player.getInstance().x
                                - GameScreen.cameraX
                                + (Player.getInstance().direction
                                == 1 ? -20 : 20);
                        bubble.holdCounter = 0;
                        bubble.queue.removeAllElements();
                        bubble.lines = null;
                        pendingMessage = null;
                    }
                }
            }
        }
    }
}
