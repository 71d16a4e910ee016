package app;

import app.main2.Config;

public final class QueueTicker {

    public final void tick() {
        if (equals(World.current)
                && World.instance().popup
                != null) {
            return;
        }
        if (!visible) {
            return;
        }
        QueueTicker self = this;
        // Ease the position toward its target, keeping the remainder in 1/16 steps
        if (posY
                != self.targetY) {
            // Shift binds looser than subtraction, so this is (target - pos) * 4. The position
            // moves by the accumulated sixteenths, which is about a quarter of the gap per tick.
            // With a gap of 10, velY is 40, posY moves 2 and fracY keeps 8.
            self.velY = self.targetY
                    - self.posY
                    << 2;
            self.fracY += self.velY;
            self.posY += self.fracY
                    >> 4;
            // Only the low four bits are kept as the remainder. With a gap of -10, the shift moves
            // posY by -3 and the mask leaves fracY at 8, so rounding stays consistent for negative
            // gaps.
            self.fracY &= 0xf;
        }
        if (self.posX
                != self.targetX) {
            self.velX = self.targetX
                    - self.posX
                    << 2;
            self.fracX += self.velX;
            self.posX += self.fracX
                    >> 4;
            self.fracX &= 0xf;
        }
        self.animTick++;
        if (self.animTick
                == 5) {
            self.animTick = 0;
            if (self.animFrame
                    == 0) {
                self.animFrame = 1;
            } else {
                self.animFrame = 0;
            }
        }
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
        if (!closing) {
            if (hideDelay
                    > 0) {
                hideDelay--;
                if (hideDelay
                        == 0) {
                    Config.screen.reset();
                    Config.screen.update();
                }
            }
            // Targets are recomputed only every third frame. The easing above still runs every
            // tick.
            if (Config.frameCount
                    % 3 == 0) {
                // The bubble sits 20 pixels behind the player in screen coordinates. It is on the
                // left when direction is 1 and on the right when it is -1.
                if (Game.getPlayer().direction
                        == 1) {
                    targetX = Game.getPlayer().x
                            - 20
                            - World.cameraX;
                }
                if (Game.getPlayer().direction
                        == -1) {
                    targetX = Game.getPlayer().x
                            + 20
                            - World.cameraX;
                }
                // Near either 24-pixel screen margin, the target shifts inward by half the bubble
                // width.
                if (targetX
                        <= 24) {
                    targetX += bubble.width
                            / 2;
                }
                if (targetX
                        >= Config.screenWidth
                        - 24) {
                    targetX -= bubble.width
                            / 2;
                }
                targetY = Game.getPlayer().y
                        - 40
                        - World.cameraY;
                // This keeps the bubble from rising above its own text height. With 3 lines the
                // lowest allowed targetY is (3 + 1) * 12 + 10 = 58.
                if (bubble.lines
                        != null
                        && targetY
                        < (bubble.lines.length
                        + 1) * 12 + 10) {
                    targetY = (bubble.lines.length
                            + 1) * 12 + 10;
                }
                if (bubble.current.image
                        != null) {
                    // The image goes beside the right edge only when the screen is wider than 205
                    // plus the image width.
                    if (Config.screenWidth
                            - 50 > 155
                            + bubble.imageWidth) {
                        targetX = Config.screenWidth
                                - 60
                                - bubble.imageWidth
                                / 2;
                        targetY = bubble.imageHeight
                                + 10;
                    } else {
                        targetX = Config.screenWidth
                                - 20
                                - bubble.imageWidth
                                / 2;
                        targetY = 45
                                + bubble.imageHeight;
                        // Landscape screens and screens narrower than 220 keep the image near the
                        // top instead of below the 45-pixel band.
                        if (Config.screenWidth
                                > Config.screenHeight
                                || Config.screenWidth
                                < 220) {
                            targetX = Config.screenWidth
                                    - 20
                                    - bubble.imageWidth
                                    / 2;
                            targetY = bubble.imageHeight
                                    + 10;
                        }
                    }
                }
            }
            // The bubble faces toward the player's screen position.
            if (posX
                    > Game.getPlayer().x
                    - World.cameraX) {
                facing = -1;
            } else {
                facing = 1;
            }
        }
        if (bubble.current
                != null) {
            if (bubble.messages.size()
                    > 1) {
                // A secondsLeft of 0 means the message lasts a count of ticks. Any other value
                // means it counts wall-clock seconds.
                if (bubble.current.secondsLeft
                        == 0) {
                    bubble.ticks++;
                    if (bubble.ticks
                            >= bubble.current.duration) {
                        bubble.ticks = 0;
                        // The next queued message becomes current and is laid out. Returning here
                        // leaves the rest of the work to the next tick.
                        bubble.messages.removeElementAt(0);
                        ChatMessage next = (ChatMessage) bubble.messages.firstElement();
                        bubble.current = next;
                        bubble.layout();
                        return;
                    }
                } else {
                    // Timed message: count down once per second
                    bubble.current.now = System.currentTimeMillis();
                    if (bubble.current.now
                            - bubble.current.lastSecond
                            >= 1000L) {
                        bubble.current.lastSecond = System.currentTimeMillis();
                        bubble.current.secondsLeft--;
                    }
                    if (bubble.current.secondsLeft
                            == 0) {
                        bubble.messages.removeElementAt(0);
                        // When the queue is emptied, current still refers to the removed message.
                        if (bubble.messages.size()
                                == 0) {
                            return;
                        }
                        ChatMessage next = (ChatMessage) bubble.messages.firstElement();
                        bubble.current = next;
                        bubble.layout();
                        return;
                    }
                }
            } else if (bubble.messages.size()
                    == 1) {
                if (bubble.current.secondsLeft
                        == 0) {
                    bubble.ticks++;
                    if (bubble.ticks
                            >= bubble.current.duration) {
                        // Once closing is set, the branch that recomputes targets stops running,
                        // so the exit target below is not overwritten.
                        closing = true;
                    }
                    // The exit target is set once, on the exact tick the duration runs out.
                    if (bubble.ticks
                            == bubble.current.duration) {
                        targetY = -40;
                        targetX = Game.getPlayer().x
                                - World.cameraX
                                + (Game.getPlayer().direction
                                == 1 ? -20 : 20);
                    }
                    // The bubble gets 20 extra ticks to slide off screen before the queue and
                    // lines are cleared.
                    if (bubble.ticks
                            >= bubble.current.duration
                            + 20) {
                        bubble.ticks = 0;
                        bubble.messages.removeAllElements();
                        bubble.lines = null;
                        return;
                    }
                } else {
                    bubble.current.now = System.currentTimeMillis();
                    if (bubble.current.now
                            - bubble.current.lastSecond
                            >= 1000L) {
                        bubble.current.lastSecond = System.currentTimeMillis();
                        bubble.current.secondsLeft--;
                    }
                    if (bubble.current.secondsLeft
                            == 0) {
                        // A timed last message closes at once. The queue, lines and icon are
                        // cleared on the same tick the exit target is set.
                        closing = true;
                        targetY = -40;
                        targetX = Game.getPlayer().x
                                - World.cameraX
                                + (Game.getPlayer().direction
                                == 1 ? -20 : 20);
                        bubble.ticks = 0;
                        bubble.messages.removeAllElements();
                        bubble.lines = null;
                        icon = null;
                    }
                }
            }
        }
    }
}
