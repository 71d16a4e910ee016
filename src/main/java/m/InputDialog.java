/*
 * A single shared text-entry dialog. It wraps an InputField, draws a framed box with a caption and
 * two soft buttons, and passes the entered text and its label to an InputCallback. The buttons are
 * created by layout, so layout must run before show, keyPressed or paint. While visible, update
 * and paint run each frame. Submitting through the field or the OK button calls onInput and clears
 * the field, while the second button deletes characters or cancels once the field is empty.
 */
package m;

import app.main8.MainCanvas;

public final class InputDialog implements ButtonListener {
    /**
     * Cached by getInstance; clears resets it so the next call builds a fresh dialog.
     */
    private static InputDialog instance;
    public InputField textField;
    public boolean visible = false;
    public InputCallback callback;
    /**
     * Time of the last accepted OK press, used by the one-second guard in onButton.
     */
    private long lastActionTime = 0L;
    public SoftButton okButton;
    public SoftButton backButton;
    private int x;
    private int y;
    private int width;
    private int height;
    public String label;
    public String caption = Lang.inputPrompt + " ";

    static {
        Static.regClass(62);
        cinitclone();
    }

    public final void layout() {
        okButton = new SoftButton(Lang.ok, this, 8000, 1, MainCanvas.height - Metrics.softkeyHeight + 1);
        backButton = new SoftButton(Lang.delete, this, 8001, MainCanvas.width - 70,
                MainCanvas.height - Metrics.softkeyHeight + 1);
        width = textField.width + 28;
        height = textField.height + 26;
        // x is centred using the width before the 320 clamp below; e.g. a field width of 250 gives
        // width 278, so a 320-wide screen gives x = 160 - 139 = 21.
        x = MainCanvas.width / 2 - width / 2;
        y = textField.y - 18;
        if (width > 320) {
            width = 320;
        }
        okButton.x = x;
        backButton.x = x + width - 68;
        if (MainCanvas.touchMode) {
            // touch layout: taller box, buttons centred at the bottom of the screen
            textField.y -= 5;
            y -= 20;
            height += 30;
            // Touch mode centres the pair: OK starts 73 px left of centre and the second button
            // starts 5 px right of it.
            okButton.x = MainCanvas.width / 2 - 68 - 5;
            backButton.x = MainCanvas.width / 2 + 5;
            okButton.y = MainCanvas.height - 30;
            backButton.y = MainCanvas.height - 30;
        }
    }

    public final void keyPressed(int key) {
        if (visible) {
            textField.keyPressed(key);
        }
        // The label is updated even when hidden: Back for empty text, Delete otherwise, matching
        // what button 8001 does.
        if (textField.text.equals("")) {
            backButton.label = Lang.back;
            return;
        }
        backButton.label = Lang.delete;
    }

    public static InputDialog getInstance() {
        if (instance == null) {
            return instance = new InputDialog();
        }
        return instance;
    }

    public InputDialog() {
        textField = new InputField();
        textField.title = Lang.inputPrompt;
        // E.g. a 240-wide screen gives width 208 and x = 120 - 104 = 16; wider screens are capped
        // at 250.
        textField.width = MainCanvas.width - 32;
        if (textField.width > 250) {
            textField.width = 250;
        }
        textField.height = Metrics.fontHeight + 2;
        textField.x = MainCanvas.width / 2 - textField.width / 2;
        textField.focused = true;
        textField.maxLength = 80;
    }

    public final void show(int key, InputCallback listener, String s) {
        backButton.label = Lang.back;
        label = s;
        // The key reaches the field first, so the key that opens the dialog also becomes its first
        // character; the callback is replaced only when it opens.
        textField.keyPressed(key);
        // opens only once the key produced some text and no other dialog is active
        if (!textField.text.equals("") && MainCanvas.activeDialog == null) {
            callback = listener;
            visible = true;
        }
    }

    public final void show(String s) {
        backButton.label = Lang.back;
        label = s;
        // The callback is not set here, so the one from an earlier show stays in use.
        if (MainCanvas.activeDialog == null) {
            visible = true;
            if (MainCanvas.touchMode) {
                layout();
            }
        }
    }

    public final void update() {
        if (!visible) {
            return;
        }
        // In states 5 and 3 the field is neither updated nor drawn, but a pending submission is
        // still delivered.
        if (Game.state != 5 && Game.state != 3) {
            textField.update();
        }
        if (textField.submitted) {
            textField.submitted = false;
            callback.onInput(textField.text, label);
            textField.setText("");
            backButton.label = Lang.back;
        }
    }

    public final void paint(Painter g) {
        if (!visible) {
            return;
        }
        if (Game.state != 5 && Game.state != 3) {
            Frames.draw(g, x, y, width, height, -1, true);
            Fonts.main.drawString(g, caption + label, textField.x,
                    textField.y - (MainCanvas.touchMode ? 17 : 12), 0);
            SoftKeys.draw(g, okButton, null, backButton);
            textField.paint(g);
            return;
        }
    }

    public final void onButton(int id, Object o) {
        switch (id) {
            case 8000:
                if (callback != null) {
                    long currentTimeMillis;
                    // ignore repeated presses within a second
                    if ((currentTimeMillis = System.currentTimeMillis()) - lastActionTime < 1000L) {
                        return;
                    }
                    lastActionTime = currentTimeMillis;
                    callback.onInput(textField.text, label);
                    textField.setText("");
                    backButton.label = Lang.back;
                    return;
                }
                break;
            case 8001:
                // An empty field closes the dialog and reports a cancel; backspace still runs
                // afterwards on the empty text.
                if (textField.text.equals("")) {
                    visible = false;
                    callback.onCancel();
                }
                textField.backspace();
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
