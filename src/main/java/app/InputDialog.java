/*
 * Runs a single on-screen text entry dialog: a framed box holding a TextInput, a caption of prefix
 * plus message, and two soft-key buttons whose presses come back through handleEvent as 8000 and
 * 8001. getInstance returns a shared instance. layout must run before open, keyPressed or
 * handleEvent, since it creates the buttons those methods relabel. Keys reach the input through
 * open(int, ...) and keyPressed, while update and paint do nothing until running is set. Typed
 * text goes to the listener from update when the input reports a confirm, or from the left button,
 * and the input is then emptied.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.BaseDialog;
import app5.Callback;
import app5.Panels;
import app5.Platform;
import app5.Strings;
import app5.TextInput;

import unnamed.Effects;

public final class InputDialog implements ActionCallback {
    public boolean running = false;
    public String message;
    public String prefix = new StringBuffer(String.valueOf(Strings.inputTitle)).append(" ").toString();

    private static InputDialog instance;
    public TextInput input;
    public Callback listener;
    /**
     * Time of the last accepted left-button submit, which handleEvent compares against to drop
     * repeats.
     */
    private long lastTick = 0L;
    public Button leftButton;
    public Button rightButton;
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * How far layout last raised the input in touch mode, so the next layout can put it back
     * before raising it again. With input.y at 100, a touch layout sets 95 and a shift of 5, and a
     * second layout restores 100 and then sets 95 again rather than 90.
     */
    private int inputShift = 0;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public final void layout() {
        this.leftButton = new Button(Strings.leftLabel, this, 8000, null);
        this.leftButton.y = Config.screenHeight - Button.HEIGHT + 1;
        this.rightButton = new Button(Strings.rightLabel, this, 8001, null);
        this.rightButton.y = Config.screenHeight - Button.HEIGHT + 1;
        this.input.y += this.inputShift;
        this.inputShift = 0;
        // The panel is the input plus a margin. On a 240-wide screen the input is 208 wide, so
        // width is 236 and x is 120 - 118 = 2.
        this.width = this.input.width + 28;
        this.height = this.input.height + 26;
        this.x = Config.screenWidth / 2 - this.width / 2;
        this.y = this.input.y - 18;
        // The clamp comes after x is computed, so x is still centred on the unclamped width. For
        // example, a 300-wide input gives width 328 and x = screenWidth/2 - 164, and then width
        // becomes 320.
        if (this.width > 320) {
            this.width = 320;
        }
        this.leftButton.x = this.x;
        this.rightButton.x = this.x + this.width - 68;
        if (Config.touchMode) {
            // Large layout: taller dialog with both buttons centred at the bottom of the screen
            this.input.y -= 5;
            this.inputShift = 5;
            this.y -= 20;
            this.height += 30;
            this.leftButton.x = Config.screenWidth / 2 - 68 - 5;
            this.rightButton.x = Config.screenWidth / 2 + 5;
            this.leftButton.y = Config.screenHeight - 30;
            this.rightButton.y = Config.screenHeight - 30;
        }
    }

    public final void keyPressed(int what) {
        if (this.running) {
            this.input.keyPressed(what);
        }
        // The right button label follows whether the text is empty after the key, and it is
        // updated even when the dialog is not running.
        if (this.input.text.equals("")) {
            this.rightButton.label = Strings.rightLabelEmpty;
            return;
        }
        this.rightButton.label = Strings.rightLabel;
    }

    public static InputDialog getInstance() {
        if (instance == null) {
            return instance = new InputDialog();
        }
        return instance;
    }

    public InputDialog() {
        this.input = new TextInput();
        this.input.title = Strings.inputTitle;
        // The input sits 16 pixels in from each screen edge but is at most 250 wide. On a 240-wide
        // screen it is 208 wide at x 16.
        this.input.width = Config.screenWidth - 32;
        if (this.input.width > 250) {
            this.input.width = 250;
        }
        this.input.height = BaseDialog.fontHeight + 2;
        this.input.x = Config.screenWidth / 2 - this.input.width / 2;
        this.input.focused = true;
        this.input.maxLength = 80;
    }

    public final void open(int what, Callback listener, String message) {
        this.rightButton.label = Strings.rightLabelEmpty;
        this.message = message;
        // The key that opened the dialog goes into the input first. The dialog only starts, and
        // only takes this listener, when that key left text and the viewer screen is current.
        this.input.keyPressed(what);
        if (!this.input.text.equals("") && Config.screen == Config.viewer) {
            this.listener = listener;
            this.running = true;
        }
    }

    public final void open(String message) {
        this.rightButton.label = Strings.rightLabelEmpty;
        this.message = message;
        // This form keeps whatever listener an earlier open set.
        if (Config.screen == Config.viewer) {
            this.running = true;
            if (Config.touchMode) {
                this.layout();
            }
        }
    }

    public final void update() {
        if (!this.running) {
            return;
        }
        // In Platform.type 5 or 3 the box takes no input and is not painted, but a pending
        // confirm is still delivered.
        if (Platform.type != 5 && Platform.type != 3) {
            this.input.update();
        }
        if (this.input.confirmed) {
            // The flag is cleared before the callback so each confirm is delivered once.
            this.input.confirmed = false;
            this.listener.handle(this.input.text, this.message);
            this.input.setText("");
            this.rightButton.label = Strings.rightLabelEmpty;
        }
    }

    public final void paint(Graphics g) {
        if (!this.running) {
            return;
        }
        if (Platform.type != 5 && Platform.type != 3) {
            Panels.drawPanel(g, this.x, this.y, this.width, this.height, -1, true);
            TextFont.standard.drawString(g,
                    new StringBuffer(String.valueOf(this.prefix)).append(this.message).toString(),
                    this.input.x, this.input.y - (Config.touchMode ? 17 : 12), 0);
            Effects.draw(g, this.leftButton, null, this.rightButton);
            this.input.paint(g);
        }
    }

    // 8000: left soft key (submit), 8001: right soft key (delete, or close when empty)
    public final void handleEvent(int what, Object arg) {
        long now;
        switch (what) {
            case 8000:
                if (this.listener != null) {
                    now = System.currentTimeMillis();
                    // Ignore repeated submits within one second
                    if (now - this.lastTick < 1000L) {
                        return;
                    }
                    this.lastTick = now;
                    this.listener.handle(this.input.text, this.message);
                    this.input.setText("");
                    this.rightButton.label = Strings.rightLabelEmpty;
                    return;
                }
                break;
            case 8001:
                // With empty text the right button stops the dialog and calls finish. backspace
                // runs afterwards in both cases.
                if (this.input.text.equals("")) {
                    this.running = false;
                    this.listener.finish();
                }
                this.input.backspace();
                break;
            default:
                break;
        }
    }

    public static void cinitclone() {}

    /**
     * Dropping the instance makes the next getInstance build a fresh one, sized from the current
     * screen size (Config).
     */
    public static void clears() {
        instance = null;
    }
}
