package app;

import javax.microedition.lcdui.Image;

import app.main12.Config;

import game.Sound;

import game7.InfoMessage;
import game7.MenuScreen;

/**
 * The companion that speaks the chat/info bubble queue (MenuScreen): each frame it eases its place
 * towards a point beside and above the player (or, for a message with a speaker, to the screen's
 * top right), and runs the queue; after the last message it slides off the top. Its entry points
 * (what is said to it) are TextHistory's.
 */
public class QueueTicker {
    /** Shown; r.Task 91 hides or shows it. */
    public boolean visible = true;
    /** Where the bubble is drawn (screen), where it heads, its speed and the sixteenths kept. */
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int velX;
    public int velY;
    public int fracX;
    public int fracY;
    /** The companion's two-frame animation, turned every fifth frame. */
    public int animTick;
    public int animFrame;
    /** The bubble queue it speaks; the game screen gives it one (SourceViewer.companion()). */
    public MenuScreen bubble;
    /** Set once the last message has run out: the bubble leaves, and no longer follows. */
    public boolean closing;
    /** Frames until the sound starts again; 0 for none. */
    public int hideDelay;
    /** 1 when the bubble is right of the player, else -1: the side its tail points to. */
    public int facing;
    /** The image shown with the speaker's message, dropped when a timed one ends (none is set here). */
    public Image icon;

    public final void tick() {
        if (equals(SourceViewer.history)
                && Popup.active
                != null) {
            return;
        }
        if (!visible) {
            return;
        }
        // Ease the position toward its target, keeping the remainder in 1/16 steps
        if (posY
                != targetY) {
            // Shift binds looser than subtraction, so this is (target - pos) * 4. The position
            // moves by the accumulated sixteenths, which is about a quarter of the gap per tick.
            // With a gap of 10, velY is 40, posY moves 2 and fracY keeps 8.
            velY = targetY
                    - posY
                    << 2;
            fracY += velY;
            posY += fracY
                    >> 4;
            // Only the low four bits are kept as the remainder. With a gap of -10, the shift moves
            // posY by -3 and the mask leaves fracY at 8, so rounding stays consistent for negative
            // gaps.
            fracY &= 0xf;
        }
        if (posX
                != targetX) {
            velX = targetX
                    - posX
                    << 2;
            fracX += velX;
            posX += fracX
                    >> 4;
            fracX &= 0xf;
        }
        animTick++;
        if (animTick
                == 5) {
            animTick = 0;
            if (animFrame
                    == 0) {
                animFrame = 1;
            } else {
                animFrame = 0;
            }
        }
        if (bubble
                == null) {
            return;
        }
        if (bubble
                != null
                && bubble.currentMessage
                == null) {
            return;
        }
        if (!closing) {
            if (hideDelay
                    > 0) {
                hideDelay--;
                if (hideDelay
                        == 0) {
                    Sound.prepare();
                    Sound.start();
                }
            }
            // Targets are recomputed only every third frame. The easing above still runs every
            // tick.
            if (Config.tick
                    % 3 == 0) {
                // The bubble sits 20 pixels behind the player in screen coordinates. It is on the
                // left when direction is 1 and on the right when it is -1.
                if (Player.getInstance().direction
                        == 1) {
                    targetX = Player.getInstance().x
                            - 20
                            - SourceViewer.cameraX;
                }
                if (Player.getInstance().direction
                        == -1) {
                    targetX = Player.getInstance().x
                            + 20
                            - SourceViewer.cameraX;
                }
                // Near either 24-pixel screen margin, the target shifts inward by half the bubble
                // width.
                if (targetX
                        <= 24) {
                    targetX += bubble.textWidth
                            / 2;
                }
                if (targetX
                        >= Config.screenWidth
                        - 24) {
                    targetX -= bubble.textWidth
                            / 2;
                }
                targetY = Player.getInstance().y
                        - 40
                        - SourceViewer.cameraY;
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
                if (bubble.currentMessage.speaker
                        != null) {
                    // The image goes beside the right edge only when the screen is wider than 205
                    // plus the image width.
                    if (Config.screenWidth
                            - 50 > 155
                            + bubble.menuWidth) {
                        targetX = Config.screenWidth
                                - 60
                                - bubble.menuWidth
                                / 2;
                        targetY = bubble.menuHeight
                                + 10;
                    } else {
                        targetX = Config.screenWidth
                                - 20
                                - bubble.menuWidth
                                / 2;
                        targetY = 45
                                + bubble.menuHeight;
                        // Landscape screens and screens narrower than 220 keep the image near the
                        // top instead of below the 45-pixel band.
                        if (Config.screenWidth
                                > Config.screenHeight
                                || Config.screenWidth
                                < 220) {
                            targetX = Config.screenWidth
                                    - 20
                                    - bubble.menuWidth
                                    / 2;
                            targetY = bubble.menuHeight
                                    + 10;
                        }
                    }
                }
            }
            // The bubble faces toward the player's screen position.
            if (posX
                    > Player.getInstance().x
                    - SourceViewer.cameraX) {
                facing = -1;
            } else {
                facing = 1;
            }
        }
        if (bubble.currentMessage
                != null) {
            if (bubble.messages.size()
                    > 1) {
                // A countdown (seconds) of 0 means the message lasts a count of ticks. Any other value
                // means it counts wall-clock seconds.
                if (bubble.currentMessage.seconds
                        == 0) {
                    bubble.tickCount++;
                    if (bubble.tickCount
                            >= bubble.currentMessage.duration) {
                        bubble.tickCount = 0;
                        // The next queued message becomes current and is laid out. Returning here
                        // leaves the rest of the work to the next tick.
                        bubble.messages.removeElementAt(0);
                        InfoMessage next = (InfoMessage) bubble.messages.firstElement();
                        bubble.currentMessage = next;
                        bubble.layout();
                        return;
                    }
                } else {
                    // Timed message: count down once per second
                    bubble.currentMessage.now = System.currentTimeMillis();
                    if (bubble.currentMessage.now
                            - bubble.currentMessage.startTime
                            >= 1000L) {
                        bubble.currentMessage.startTime = System.currentTimeMillis();
                        bubble.currentMessage.seconds--;
                    }
                    if (bubble.currentMessage.seconds
                            == 0) {
                        bubble.messages.removeElementAt(0);
                        // When the queue is emptied, current still refers to the removed message.
                        if (bubble.messages.size()
                                == 0) {
                            return;
                        }
                        InfoMessage next = (InfoMessage) bubble.messages.firstElement();
                        bubble.currentMessage = next;
                        bubble.layout();
                        return;
                    }
                }
            } else if (bubble.messages.size()
                    == 1) {
                if (bubble.currentMessage.seconds
                        == 0) {
                    bubble.tickCount++;
                    if (bubble.tickCount
                            >= bubble.currentMessage.duration) {
                        // Once closing is set, the branch that recomputes targets stops running,
                        // so the exit target below is not overwritten.
                        closing = true;
                    }
                    // The exit target is set once, on the exact tick the duration runs out.
                    if (bubble.tickCount
                            == bubble.currentMessage.duration) {
                        targetY = -40;
                        targetX = Player.getInstance().x
                                - SourceViewer.cameraX
                                + (Player.getInstance().direction
                                == 1 ? -20 : 20);
                    }
                    // The bubble gets 20 extra ticks to slide off screen before the queue and
                    // lines are cleared.
                    if (bubble.tickCount
                            >= bubble.currentMessage.duration
                            + 20) {
                        bubble.tickCount = 0;
                        bubble.messages.removeAllElements();
                        bubble.lines = null;
                        return;
                    }
                } else {
                    bubble.currentMessage.now = System.currentTimeMillis();
                    if (bubble.currentMessage.now
                            - bubble.currentMessage.startTime
                            >= 1000L) {
                        bubble.currentMessage.startTime = System.currentTimeMillis();
                        bubble.currentMessage.seconds--;
                    }
                    if (bubble.currentMessage.seconds
                            == 0) {
                        // A timed last message closes at once. The queue, lines and icon are
                        // cleared on the same tick the exit target is set.
                        closing = true;
                        targetY = -40;
                        targetX = Player.getInstance().x
                                - SourceViewer.cameraX
                                + (Player.getInstance().direction
                                == 1 ? -20 : 20);
                        bubble.tickCount = 0;
                        bubble.messages.removeAllElements();
                        bubble.lines = null;
                        icon = null;
                    }
                }
            }
        }
    }
}
