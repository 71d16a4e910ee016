package app.main12;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Button;
import app.GameScreen;
import app.Source;
import app.SourceViewer;

import app5.BaseDialog;
import app5.ConfirmDialog;

import game4.ChatLog;

import r.Base;
import r.Host;

/**
 * The main loop that startApp runs, and the global screen, input and timing state that the
 * screens read: the canvas writes the screen size, keys and pointer here every frame.
 */
public final class Config implements Runnable {
    public static Displayable canvas;
    public static Displayable mainScreen;
    /** The screen the canvas updates and paints. */
    public static Base screen;
    /** The game screen, once the handshake has let the game start. */
    public static SourceViewer viewer;
    /** The error shown over the screen, and its code; null when none is shown. */
    public static String alert;
    public static int alertCode;

    public static int screenWidth;
    public static int screenHeight;
    public static int textX;
    public static int textY;
    /**
     * Raised once per frameMillis sleep by run; drawIcon turns with it.
     */
    public static int tick;
    /** How far below their places the monsters' sprites are drawn. */
    public static int baseValue;
    public static boolean running;
    public static boolean soundEnabled = true;
    /** The image set the image loader reads, "/x" + imagePrefix + path. */
    public static int imagePrefix = 1;
    /** The bag slots the auto item loop (game4.GameLoop) leaves free. */
    public static int reservedSlots;
    /** Fewer effects: a round's ring is not worked out. */
    public static boolean reducedEffects;
    /** The tint and shade a pulse (game6.Fade, app.Gradient, app.state.Sprite) starts with. */
    public static int defaultTint;
    public static int defaultShade;

    public static boolean touchMode;
    public static boolean pointerPressed;
    /** Set when the pointer is released, until the keys are cleared. */
    public static boolean pointerClicked;
    public static int pointerX;
    public static int pointerY;
    /**
     * Indexed as GameCanvas.setKey maps keys: 0 to 9 digits, 10 star, 11 pound, 12 and 13 soft
     * keys.
     */
    public static final boolean[] keyStates = new boolean[14];
    /** The compact layout: panels drawn wherever they stand, the short menu (two labels). */
    public static boolean compact;
    /** In the short menu, whether its first label is the menu's first or second one. */
    public static boolean active;
    /** A panel along the screen's side that narrows the popups while shown; none is shown here. */
    public static boolean sidebarVisible;
    public static int sidebarWidth;
    /** The chat log (game4.ChatLog): what was said, newest first. */
    public static final ChatLog chatLog = new ChatLog();
    /** The screen's scale: 1, MicroEmulator draws unscaled. */
    public static int zoomLevel = 1;
    /** Whether the phone has a full keyboard; MicroEmulator's has keypad keys only. */
    public static boolean qwerty;
    /** The index of the texts' language: 0, the one the texts have. */
    public static int language;
    /** The engine's shared images; [2] is the corner of the HUD's cut-corner panel. No file loads them. */
    public static final Image[] images = new Image[3];
    /** The lower limit app.RangeChecker checks the newest value against. */
    public static int LOWER_LIMIT;

    /** Counts the ticks while the program runs; the frame loop does the drawing. */
    public void run() {
        running = true;
        // Only shutdown clears running; an interrupt just cuts one sleep short.
        while (running) {
            tick++;
            try {
                Thread.sleep(app.Timing.frameMillis);
            } catch (InterruptedException e) {
            }
        }
    }

    /** Connects the primary session to the server just selected, dropping any earlier one. */
    public static void refresh() {
        Source source = Source.getInstance();
        // The old connection is closed first; connecting runs on its own thread, so refresh
        // returns at once.
        Source.close(source);
        new Thread(new Host(source, GameMidlet.serverName, GameMidlet.port)).start();
    }

    /** The handshake let the game start: the game screen follows. */
    public static void start() {
        // The game screen is made once and reused, so a second start keeps its state.
        if (viewer == null) {
            viewer = new SourceViewer();
        }
        screen = viewer;
    }

    /** Asks the canvas to paint now, ahead of its next frame. */
    public static void repaint() {
        // canvas is only a Displayable; anything but a Canvas has no repaint to ask for.
        if (canvas instanceof Canvas) {
            ((Canvas) canvas).repaint();
        }
    }

    /** Stops the loops once the program is leaving. */
    public static void shutdown() {
        running = false;
        Game.active = false;
        GameScreen.clears();
    }

    /** Clears the keys held and the pointer's click, so that one press acts once. */
    public static void clearKeys() {
        // pointerPressed is left as it is; only the click is cleared.
        for (int i = 0; i < keyStates.length; i++) {
            keyStates[i] = false;
        }
        pointerClicked = false;
    }

    /** Whether the point lies on the screen. */
    public static boolean isEnabled(int x, int y) {
        // The right and bottom edges are excluded: x runs from 0 to screenWidth - 1.
        return x >= 0 && x < screenWidth && y >= 0 && y < screenHeight;
    }

    public static boolean isPointerIn(int x, int y, int width, int height) {
        // Inclusive on every side, unlike isEnabled: a box at 0 with width 10 takes pointer x from
        // 0 to 10.
        return pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height;
    }

    /** A notice over the screen; the next key or tap clears it. */
    public static void showAlert(String text) {
        // Code 0 marks a notice a key or tap dismisses; GameCanvas leaves errors with other codes
        // in place.
        showError(text, 0);
    }

    public static void showError(String text, int code) {
        alert = text;
        alertCode = code;
    }

    /** Shows a question over the current screen, with its two answers' buttons. */
    public static void showDialog(String text, Button yes, Button no) {
        new ConfirmDialog(text, yes, no).show();
    }

    /** Closes the question: the screen it was shown over is current again. */
    public static void closeDialog() {
        // Only a confirm dialog is closed; any other screen stays current.
        if (screen instanceof ConfirmDialog) {
            screen = ((BaseDialog) screen).previous;
        }
    }

    /** Puts the clip back to the whole screen, after a part drew inside a box of its own. */
    public static void restoreClip(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    /** The small busy indicator, turning with the ticks. */
    public static void drawIcon(int x, int y, Graphics g) {
        g.setColor(0xFFFFFF);
        // The quarter arc's start moves 30 degrees a tick, so it turns once in 12 ticks.
        g.fillArc(x - 6, y - 6, 12, 12, tick * 30 % 360, 90);
    }
}
