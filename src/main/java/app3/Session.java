/*
 * Runs a single shared text-entry panel: a caption, an input field and two soft buttons, shown
 * over the screen. Keys go to the field while the panel is active, and entered text is handed to
 * the InputListener set by open or already held. That happens when the field reports a submit
 * during update, or when the OK button's message arrives. layout must run before open, show,
 * keyPressed or onMessage, because only layout creates the buttons those methods relabel.
 */
package app3;

import app.main4.Config;

public final class Session implements Receiver {
    private static Session instance;
    public InputField      inputField;
    public boolean         active     = false;
    public InputListener   listener;
    private long           lastTime   = 0L;
    public SoftButton      okButton;
    public SoftButton      backButton;
    private int            x;
    private int            y;
    private int            width;
    private int            height;
    public String          caption;
    public String          prefix     = Texts.inputTitle + " ";

    static {
        Static.regClass(62);
        cinitclone();
    }

    public final void layout() {
        // The ids 8000 and 8001 given to the buttons are the ones onMessage switches on, so
        // changing one here means changing its case there.
        okButton = new SoftButton(Texts.ok, this, 8000, 1,
                Config.screenHeight - Metrics.softKeyHeight + 1);
        backButton = new SoftButton(Texts.clear, this, 8001, Config.screenWidth - 70,
                Config.screenHeight - Metrics.softKeyHeight + 1);
        // The panel is padded around the field: with a 250-wide field it is 278 wide and starts 18
        // pixels above the field.
        this.width = this.inputField.width + 28;
        this.height = this.inputField.height + 26;
        this.x = Config.screenWidth / 2 - this.width / 2;
        this.y = this.inputField.y - 18;
        if (this.width > 320) {
            this.width = 320;
        }

        okButton.x = this.x;
        backButton.x = this.x + this.width - 68;
        // touch layout: both buttons centred at the bottom of the screen
        if (Config.touchMode) {
            this.inputField.y -= 5;
            this.y -= 20;
            this.height += 30;
            okButton.x = Config.screenWidth / 2 - 68 - 5;
            backButton.x = Config.screenWidth / 2 + 5;
            okButton.y = Config.screenHeight - 30;
            backButton.y = Config.screenHeight - 30;
        }
    }

    /**
     * Key forwarding depends on active, but the back label is refreshed either way. It reads Back
     * when the field is empty and Clear once it holds text.
     */
    public final void keyPressed(int key) {
        if (this.active) {
            inputField.keyPressed(key);
        }
        if (inputField.text.equals("")) {
            backButton.label = Texts.back;
            return;
        }
        backButton.label = Texts.clear;
    }

    /**
     * Lazily creates the one shared instance; clears drops it so the next call builds a fresh one.
     */
    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
            return instance;
        } else {
            return instance;
        }
    }

    public Session() {
        inputField = new InputField();
        inputField.title = Texts.inputTitle;
        // The field is 32 pixels narrower than the screen but at most 250 wide: a 240 screen gives
        // 208 and a 320 screen gives 288, capped to 250.
        inputField.width = Config.screenWidth - 32;
        if (inputField.width > 250) {
            inputField.width = 250;
        }
        inputField.height = Metrics.lineHeight + 2;
        inputField.x = Config.screenWidth / 2 - inputField.width / 2;
        inputField.enabled = true;
        inputField.maxLength = 80;
    }

    public final void open(int key, InputListener listener, String caption) {
        backButton.label = Texts.back;
        this.caption = caption;
        // The opening key is typed into the field first. The panel only activates, and only takes
        // the new listener, if that key produced text and no overlay is showing.
        inputField.keyPressed(key);
        if (!inputField.text.equals("")
                && Config.overlay == null) {
            this.listener = listener;
            this.active = true;
        }
    }

    public final void show(String caption) {
        backButton.label = Texts.back;
        this.caption = caption;
        if (Config.overlay == null) {
            this.active = true;
            if (Config.touchMode) {
                inputField.startInput();
            }
        }
    }

    public final void update() {
        if (!this.active)
            return;
        // the field is not ticked while the state is 5 or 3
        if (AppState.state != 5 && AppState.state != 3) {
            inputField.tick();
        }
        // Submits are polled once per update; the text is delivered with the current caption, then
        // the field is cleared.
        if (inputField.submitted) {
            inputField.submitted = false;
            listener.onInput(inputField.text, this.caption);
            inputField.setText("");
            backButton.label = Texts.back;
        }
    }

    public final void paint(Painter g) {
        if (!this.active)
            return;
        // nothing is drawn while the state is 5 or 3
        if (AppState.state != 5 && AppState.state != 3) {
            Frames.drawBox(g, this.x, this.y, this.width, this.height, -1, true);
            // The caption sits above the field, 17 pixels up in touch mode and 12 otherwise.
            Fonts.main.drawString(g, this.prefix + this.caption, inputField.x,
                    inputField.y - (Config.touchMode ? 17 : 12), 0);
            SoftKeys.draw(g, okButton, null, backButton);
            inputField.paint(g);
            return;
        }
    }

    @Override
    public final void onMessage(int id, Object param) {
        switch (id) {
        case 8000:
            if (this.listener != null) {
                long now;
                // ignore repeated submits within one second
                if ((now = System.currentTimeMillis()) - this.lastTime < 1000L)
                    return;
                this.lastTime = now;
                listener.onInput(inputField.text, this.caption);
                inputField.setText("");
                backButton.label = Texts.back;
                return;
            }
            break;
        case 8001:
            // Back on an empty field closes the panel and cancels. deleteChar below still runs
            // afterwards.
            if (inputField.text.equals("")) {
                this.active = false;
                listener.onCancel();
            }
            inputField.deleteChar();
            break;
        default:
            break;
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
