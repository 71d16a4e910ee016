package app;

import app.main10.Settings;

public final class Worker implements Callback {
    public boolean running = false;
    public String message;
    public String prefix = new StringBuffer(String.valueOf(Texts.inputTitle)).append(" ").toString();

    private static Worker instance;
    public TextBox input;
    public InputListener listener;
    private long lastTick = 0L;
    public SoftButton leftButton;
    public SoftButton rightButton;
    private int x;
    private int y;
    private int width;
    private int height;

    static {
        Static.regClass(62);
        cinitclone();
    }

    /**
     * Must run after the constructor has sized input, because width, height and x are derived from
     * it; it also replaces both soft buttons.
     */
    public final void layout() {
        this.leftButton = new SoftButton(Texts.leftLabel, this, 8000, 1,
                Settings.height - Metrics.softKeyHeight + 1);
        this.rightButton = new SoftButton(Texts.rightLabel, this, 8001, Settings.width - 70,
                Settings.height - Metrics.softKeyHeight + 1);
        this.width = this.input.width + 28;
        this.height = this.input.height + 26;
        this.x = Settings.width / 2 - this.width / 2;
        this.y = this.input.y - 18;
        // The clamp comes after x is computed, so x is still centred on the unclamped width. For
        // example, a 300-wide input gives width 328 and x = Settings.width/2 - 164, and then width
        // becomes 320.
        if (this.width > 320) {
            this.width = 320;
        }
        this.leftButton.x = this.x;
        this.rightButton.x = this.x + this.width - 68;
        if (Settings.largeLayout) {
            // Large layout: taller dialog with both buttons centred at the bottom of the screen
            this.input.y -= 5;
            this.y -= 20;
            this.height += 30;
            this.leftButton.x = Settings.width / 2 - 68 - 5;
            this.rightButton.x = Settings.width / 2 + 5;
            this.leftButton.y = Settings.height - 30;
            this.rightButton.y = Settings.height - 30;
        }
    }

    /**
     * The right label tracks the text on every key, even while not running, so an empty box always
     * offers close rather than delete.
     */
    public final void keyPressed(int what) {
        if (this.running) {
            this.input.keyPressed(what);
        }
        if (this.input.text.equals("")) {
            this.rightButton.label = Texts.rightLabelEmpty;
            return;
        }
        this.rightButton.label = Texts.rightLabel;
    }

    public static Worker getInstance() {
        if (instance == null) {
            return instance = new Worker();
        }
        return instance;
    }

    public Worker() {
        this.input = new TextBox();
        this.input.title = Texts.inputTitle;
        // The input is 32 narrower than the screen and capped at 250, then centred horizontally.
        this.input.width = Settings.width - 32;
        if (this.input.width > 250) {
            this.input.width = 250;
        }
        this.input.height = Metrics.fontHeight + 2;
        this.input.x = Settings.width / 2 - this.input.width / 2;
        this.input.focused = true;
        this.input.maxLength = 80;
    }

    /**
     * Typing the first key opens the box, but only when no overlay is showing and the key actually
     * produced text; otherwise the listener stays unchanged and running stays false.
     */
    public final void open(int what, InputListener listener, String message) {
        this.rightButton.label = Texts.rightLabelEmpty;
        this.message = message;
        this.input.keyPressed(what);
        if (!this.input.text.equals("") && Settings.overlay == null) {
            this.listener = listener;
            this.running = true;
        }
    }

    public final void open(String message) {
        this.rightButton.label = Texts.rightLabelEmpty;
        this.message = message;
        if (Settings.overlay == null) {
            this.running = true;
            if (Settings.largeLayout) {
                this.layout();
            }
        }
    }

    public final void update() {
        if (!this.running) {
            return;
        }
        // In GameState.state 5 or 3 the box takes no input and is not painted, but a pending
        // confirm is still delivered.
        if (GameState.state != 5 && GameState.state != 3) {
            this.input.update();
        }
        if (this.input.confirmed) {
            this.input.confirmed = false;
            // Assumes a listener was set by the keyed open; the message-only open leaves whatever
            // listener was set before.
            this.listener.onInput(this.input.text, this.message);
            this.input.setText("");
            this.rightButton.label = Texts.rightLabelEmpty;
        }
    }

    public final void paint(Painter g) {
        if (!this.running) {
            return;
        }
        if (GameState.state != 5 && GameState.state != 3) {
            Panels.drawFrame(g, this.x, this.y, this.width, this.height, -1, true);
            Fonts.standard.drawString(g,
                    new StringBuffer(String.valueOf(this.prefix)).append(this.message).toString(),
                    this.input.x, this.input.y - (Settings.largeLayout ? 17 : 12), 0);
            SoftKeys.draw(g, this.leftButton, null, this.rightButton);
            this.input.paint(g);
        }
    }

    // 8000: left soft key (submit), 8001: right soft key (delete, or close when empty)
    @Override
    public final void onMessage(int what, Object arg) {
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
                    this.listener.onInput(this.input.text, this.message);
                    this.input.setText("");
                    this.rightButton.label = Texts.rightLabelEmpty;
                    return;
                }
                break;
            case 8001:
                // With the text already empty, the dialog closes and notifies the listener;
                // backspace still runs on the empty text afterwards.
                if (this.input.text.equals("")) {
                    this.running = false;
                    this.listener.onCancel();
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
     * Settings.
     */
    public static void clears() {
        instance = null;
    }
}
