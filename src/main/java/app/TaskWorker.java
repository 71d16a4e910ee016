/*
 * Moves a companion sprite that eases toward a target point beside the player and plays the queue
 * of messages shown in its bubble. Each update call first eases the position and toggles the
 * animation frame, then, if a bubble has a current message, retargets near the player and advances
 * the queue. When the last message ends, the closing flag stops retargeting and the sprite flies
 * above the screen.
 */
package app;

import app.registry.main.Config;

public final class TaskWorker {

    public final void update() {
        if (equals(Game.companion) && Game.state().dialog != null) {
            return;
        }
        if (!active) {
            return;
        }
        TaskWorker self = this;
        // Ease toward the target, keeping the fractional part in the low 4 bits
        if (y != self.targetY) {
            // The step is four times the gap, in sixteenths of a pixel, so each call covers about
            // a quarter of it: from y 60 toward 100, velY is 160, fracY is 160 and y becomes 70;
            // next call velY is 120 and y becomes 77 with 8 kept.
            self.velY = self.targetY - self.y << 2;
            self.fracY += self.velY;
            self.y += self.fracY >> 4;
            self.fracY &= 0xf;
        }
        if (self.x != self.targetX) {
            self.velX = self.targetX - self.x << 2;
            self.fracX += self.velX;
            self.x += self.fracX >> 4;
            self.fracX &= 0xf;
        }
        // The frame flips every fifth call, so a full two-frame cycle takes ten calls.
        self.frameTimer++;
        if (self.frameTimer == 5) {
            self.frameTimer = 0;
            if (self.frame == 0) {
                self.frame = 1;
            } else {
                self.frame = 0;
            }
        }
        if (bubble == null) {
            return;
        }
        if (bubble != null && bubble.current == null) {
            return;
        }
        if (!closing) {
            // Config is reset and refreshed only on the call where delay drops from one to zero.
            if (delay > 0) {
                delay--;
                if (delay == 0) {
                    Config.reset();
                    Config.refresh();
                }
            }
            // Targets are recomputed only every third tick and are screen coordinates, so the
            // camera offset is subtracted from the player's world position.
            if (Config.tick % 3 == 0) {
                if (Player.get().direction == 1) {
                    targetX = Player.get().x - 20 - Game.cameraX;
                }
                if (Player.get().direction == -1) {
                    targetX = Player.get().x + 20 - Game.cameraX;
                }
                // Near the left edge the target shifts right by half the bubble width: targetX 20
                // with width 80 becomes 60.
                if (targetX <= 24) {
                    targetX += bubble.width / 2;
                }
                if (targetX >= Config.screenWidth - 24) {
                    targetX -= bubble.width / 2;
                }
                targetY = Player.get().y - 40 - Game.cameraY;
                // Keeps room for the text above the sprite: with 3 lines targetY is at least (3 +
                // 1) * 12 + 10 = 58.
                if (bubble.lines != null && targetY < (bubble.lines.length + 1) * 12 + 10) {
                    targetY = (bubble.lines.length + 1) * 12 + 10;
                }
                if (bubble.current.portrait != null) {
                    // With a portrait the target is pinned near the top right: screenWidth 320 and
                    // panelWidth 100 give 270 > 255, so targetX is 320 - 60 - 50 = 210.
                    if (Config.screenWidth - 50 > 155 + bubble.panelWidth) {
                        targetX = Config.screenWidth - 60 - bubble.panelWidth / 2;
                        targetY = bubble.panelHeight + 10;
                    } else {
                        targetX = Config.screenWidth - 20 - bubble.panelWidth / 2;
                        targetY = 45 + bubble.panelHeight;
                        if (Config.screenWidth > Config.screenHeight || Config.screenWidth < 220) {
                            targetX = Config.screenWidth - 20 - bubble.panelWidth / 2;
                            targetY = bubble.panelHeight + 10;
                        }
                    }
                }
            }
            // side is -1 when the sprite is right of the player on screen, else 1.
            if (x > Player.get().x - Game.cameraX) {
                side = -1;
            } else {
                side = 1;
            }
        }
        if (bubble.current != null) {
            // The current message is taken to be the queue head, so removing element 0 and reading
            // the new first element moves to the next one.
            if (bubble.queue.size() > 1) {
                if (bubble.current.remaining == 0) {
                    bubble.ticks++;
                    if (bubble.ticks >= bubble.current.duration) {
                        bubble.ticks = 0;
                        bubble.queue.removeElementAt(0);
                        Message next = (Message) bubble.queue.firstElement();
                        bubble.current = next;
                        bubble.layout();
                        return;
                    }
                } else {
                    // remaining counts whole seconds by the system clock, not by update calls.
                    bubble.current.now = System.currentTimeMillis();
                    // Count the remaining time down once per second
                    if (bubble.current.now - bubble.current.lastTick >= 1000L) {
                        bubble.current.lastTick = System.currentTimeMillis();
                        bubble.current.remaining--;
                    }
                    // A timed message advances as soon as its seconds run out, without waiting
                    // duration ticks.
                    if (bubble.current.remaining == 0) {
                        bubble.queue.removeElementAt(0);
                        if (bubble.queue.size() == 0) {
                            return;
                        }
                        Message next = (Message) bubble.queue.firstElement();
                        bubble.current = next;
                        bubble.layout();
                        return;
                    }
                }
            } else if (bubble.queue.size() == 1) {
                if (bubble.current.remaining == 0) {
                    bubble.ticks++;
                    if (bubble.ticks >= bubble.current.duration) {
                        closing = true;
                    }
                    // Uses equality so the exit target is set on a single tick; the queue is
                    // cleared 20 ticks later.
                    if (bubble.ticks == bubble.current.duration) {
                        targetY = -40;
                        targetX = Player.get().x - Game.cameraX + (Player.get().direction == 1 ? -20 : 20);
                    }
                    if (bubble.ticks >= bubble.current.duration + 20) {
                        bubble.ticks = 0;
                        bubble.queue.removeAllElements();
                        bubble.lines = null;
                        return;
                    }
                } else {
                    bubble.current.now = System.currentTimeMillis();
                    if (bubble.current.now - bubble.current.lastTick >= 1000L) {
                        bubble.current.lastTick = System.currentTimeMillis();
                        bubble.current.remaining--;
                    }
                    // A timed last message closes at once, clearing queue, lines and speaker in
                    // the same call.
                    if (bubble.current.remaining == 0) {
                        closing = true;
                        targetY = -40;
                        targetX = Player.get().x - Game.cameraX + (Player.get().direction == 1 ? -20 : 20);
                        bubble.ticks = 0;
                        bubble.queue.removeAllElements();
                        bubble.lines = null;
                        speaker = null;
                    }
                }
            }
        }
    }
}
