package app.state2;

import javax.microedition.lcdui.Graphics;

import app.Popup;
import app.SourceViewer;
import app.TextFont;
import app.main12.Config;

/**
 * The idle hint over the game screen: its backdrop at x, y (offsetKey, code) and, on a backdrop
 * without an icon, its text in the language shown, bobbing. Every early return leaves the graphics
 * untouched, so translation happens only after all checks pass.
 */
public final class MessageDispatcher {
    public boolean pendingFlag;
    public Payload payload;
    public int offsetKey;
    public int code;
    /** 1: the text starts at x; else it is centred on x. */
    public int tag;
    /** The texts by language, and the one shown. */
    public String[][] items;
    public int order;

    public final void dispatchMessage(Graphics message) {
        // The game screen's own hint waits while the player is busy at something.
        if (equals(SourceViewer.hint)) {
            if (SourceViewer.interacting) {
                return;
            }
        }
        if (equals(SourceViewer.hint)
                && SourceViewer.input().running) {
            return;
        }
        if (!Config.running) {
            return;
        }
        // Proceeds only over the game screen.
        if (Config.screen
                != Config.viewer) {
            return;
        }
        if (Popup.active
                != null) {
            return;
        }
        if (!pendingFlag) {
            return;
        }
        if (SourceViewer.paused) {
            return;
        }
        // Draws in screen coordinates over the whole screen.
        message.translate(-message.getTranslateX(),
                -message.getTranslateY());
        message.setClip(0,
                0,
                Config.screenWidth,
                Config.screenHeight);
        if (payload
                != null) {
            payload.dispatch(message,
                    offsetKey,
                    code,
                    tag);
        }
        if (payload
                != null
                && payload.cursor.owner
                == null
                && items
                != null) {
            // The text moves down by one pixel for part of every ten ticks.
            TextFont.small.drawString(message,
                    items[Config.language][order],
                    offsetKey,
                    code
                    + 3
                    + (Config.tick
                    % 10 > 5 ? 1 : 0),
                    tag
                    == 1 ? 0 : 2);
        }
        // Undoes any shift made while drawing, so what is drawn next starts at the screen's origin.
        message.translate(-message.getTranslateX(),
                -message.getTranslateY());
    }
}
