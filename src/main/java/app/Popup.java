package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.BaseDialog;
import app5.Panels;
import app5.ScrollBar;

import r.Segment;

/**
 * The popup layer over the canvas's screen: a popup (a box of wrapped lines, up to three
 * buttons, the steps of a sequence and the step shown), the one shown (active), which takes the
 * keys and the pointer, and the timed notice (overlay) over it. Its buttons go to the
 * EventHandler.
 */
public class Popup extends BaseDialog implements ActionCallback {
    /** The popup shown, which takes the keys and the pointer; null when none. */
    public static Popup active;
    /** The message or step of a sequence last opened. */
    public static Popup current;
    /** The timed notice shown over the screen and the popup; null when none. */
    public static Worker overlay;
    /** Set while a message of a sequence is showing. */
    public static boolean modal;
    /** The popups made since the last reset, the current one last. */
    public static final Vector elements = new Vector();
    /** Whether the popup last made was for an owner in state 5, which also shows a notice. */
    public static boolean highlighted;
    public static long shownAt;
    public static long refreshedAt;
    /** The width the text leaves free inside the box. */
    public static int margin;
    /** A dialog to dismiss when the running sequence ends, and the result it is dismissed with. */
    public static Popup dialog;
    public static Object dialogResult;
    /** The result of the dialog last dismissed, until a popup is closed. */
    public static Object pendingResult;
    /** Steps still queued; a sequence does not advance while there are any. */
    public static int queueDepth;

    /** The text's lines, wrapped to the box. */
    public String[] lines;
    /** The texts of a sequence's steps, and the step shown. */
    public String[] steps;
    public int cursor;
    /** The box; at x or y -1 it is centred above the bottom edge. */
    public int x = -1;
    public int y = -1;
    public int maxWidth;
    public int height;
    public int padding;
    /** How far the text is scrolled up, in pixels. */
    public int scrollOffset;
    public ScrollBar scrollBar;
    /** How long the popup stays, in milliseconds. */
    public int displayTime;
    public int lifetime;
    /** Whose popup it is, what it is about, and what a sequence carries along. */
    public Player source;
    public Object target;
    public Object extras;

    /** Closes the popups shown. */
    public static void reset() {
        // Leaves the notice, current, modal and the results untouched.
        elements.removeAllElements();
        active = null;
    }

    /** The popup of a sequence's next step, with the step button of the one shown. */
    public static Popup createStep(String step, Player source, Object target) {
        // current must be set, or this throws NullPointerException.
        Popup popup = Segment.build(step, source);
        popup.target = target;
        // The new step keeps the shown popup's centre button, so every step of a sequence is
        // stepped by the same button.
        popup.centerButton = current.centerButton;
        return popup;
    }

    /** Drops a dialog, keeping the result it was dismissed with. */
    public static void dismiss(Popup dialog, Object result) {
        // Only drops the dialog from elements; active is not cleared here.
        elements.removeElement(dialog);
        pendingResult = result;
    }

    /** A button of the popup: 1000 opens its URL, 1001 closes, 8000 steps the sequence. */
    public void handleEvent(int id, Object data) {
        // Each press goes to a new EventHandler.
        new EventHandler().handleEvent(id, data);
    }

    /** Every frame, after the screen: the popup shown, then the timed notice. */
    public static void updateLayer() {
        // Each field is read once into a local, so a reset between the check and the call cannot
        // leave a null to call on.
        Popup popup = active;
        if (popup != null) {
            popup.update();
        }
        Worker notice = overlay;
        if (notice != null) {
            notice.update();
        }
    }

    public static void paintLayer(Graphics g) {
        Popup popup = active;
        if (popup != null) {
            popup.draw(g);
        }
        Worker notice = overlay;
        if (notice != null) {
            notice.paint(g);
        }
    }

    /** The buttons; up (2) and down (8) scroll a text taller than the box; the time runs out. */
    public void update() {
        super.update();
        if (lines != null) {
            // Twelve pixels a line, and the box leaves height - 40 for text: 10 lines in a
            // 100-high box hide 120 - 60 = 60 pixels, five steps of scroll.
            int hidden = lines.length * 12 - (height - 40);
            if (Config.keyStates[2] && scrollOffset > 0) {
                scrollOffset -= 12;
            } else if (Config.keyStates[8] && scrollOffset < hidden) {
                scrollOffset += 12;
            }
            // Both keys are consumed here, so one press moves one line.
            Config.keyStates[2] = Config.keyStates[8] = false;
        }
        // A displayTime of 0 or less never times out. shownAt is shared by all popups, so the time
        // counts from the last one shown, and only the popup still active is closed.
        if (displayTime > 0 && System.currentTimeMillis() - shownAt > displayTime && active == this) {
            active = null;
        }
    }

    /** The box with the lines from the scroll offset on, its scroll bar, then the buttons. */
    public void paint(Graphics g) {
        if (lines != null) {
            // At -1 the box is centred: screen 240 and width 200 give 120 - 100 - 1 = 19; its top
            // is 20 above the bottom edge.
            int left = x < 0 ? Config.screenWidth / 2 - maxWidth / 2 - 1 : x;
            int top = y < 0 ? Config.screenHeight - 20 - height : y;
            Panels.drawPanel(g, left, top, maxWidth, height, -1, true);
            // The clip runs from 5 below the top to 20 above the bottom, so scrolled lines stay
            // inside the box.
            g.setClip(left, top + 5, maxWidth, height - 25);
            for (int i = 0; i < lines.length; i++) {
                TextFont.small.drawString(g, lines[i], left + maxWidth / 2, top + 15 - scrollOffset + i * 12,
                        2);
            }
            // The full screen clip comes back before the scroll bar and buttons, which lie outside
            // the text area.
            g.setClip(0, 0, Config.screenWidth, Config.screenHeight);
            if (scrollBar != null) {
                scrollBar.paint(g, scrollOffset);
            }
        }
        // The buttons are drawn last, over the text.
        super.paint(g);
    }
}
