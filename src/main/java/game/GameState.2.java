/*
 * A singleton modal form dialog that lays out a wrapped message above a column of form fields,
 * draws them over the background screen, moves the selection with keys or pointer, and submits the
 * fields when confirmed. open sizes the box and fields, adds back and confirm commands, then calls
 * show. In game states 3 and 5, a form with one field is edited through an InputBox instead, and
 * confirm reads that box. Back discards the singleton, so the next getSingleton builds a fresh
 * dialog.
 */
package game;

import app.main9.Config;

public final class GameState extends Screen implements ActionHandler {
    /**
     * Shared singleton, cleared by the back command and by clears, so fields and layout from one
     * open do not carry into the next.
     */
    private static GameState instance;
    public FormField[] fields;
    private int x;
    private int y;
    private int width;
    private int height;
    private String[] lines;
    private String text;
    private InputBox inputBox;
    /**
     * Index into fields, kept in the range 0 to fields.length - 1 by the wrap-around in
     * handleInput.
     */
    private int selectedIndex;
    private int fieldCount;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static GameState getSingleton() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    @Override
    public final void show() {
        // Single-field forms in states 3 and 5 are edited through a text input box.
        if (Game.state == 5 && fields.length == 1 || Game.state == 3 && fields.length == 1) {
            // On this branch super.show() is not called; the box is made active with the message
            // as its text and the field label as its hint, and onCommand later reads its value.
            inputBox = new InputBox();
            inputBox.message = text;
            inputBox.editor.hint = fields[0].label;
            inputBox.title = "";
            inputBox.active = true;
            inputBox.editor.setCaret(0);
            if (Config.touchMode) {
                return;
            }
        } else {
            // Each normal show starts the key selection at the first field.
            selectedIndex = 0;
            super.show();
        }
    }

    public final void open(int count, String message) {
        fieldCount = count;
        GameState dialog = this;
        text = message;
        // Box width is the screen width minus 20, capped at 320, and centred; for example, a
        // 240-wide screen gives width 220 and x 10, and a 400-wide screen gives 320 and x 40.
        dialog.width = Config.screenWidth - 20;
        if (dialog.width > 320) {
            dialog.width = 320;
        }
        dialog.lines = Fonts.wrapFont.wrapText(message, dialog.width - 20);
        dialog.x = (Config.screenWidth - dialog.width) / 2;
        dialog.fields = new FormField[dialog.fieldCount];
        dialog.height = dialog.fields.length * 35 + (dialog.lines.length - 1) * 20 + 40;
        dialog.y = Config.screenHeight - dialog.height - 40 - (dialog.lines.length - 1) * 20;
        for (int i = 0; i < dialog.fields.length; i++) {
            dialog.fields[i] = new FormField();
            dialog.fields[i].hint = "";
            dialog.fields[i].x = dialog.x + 10;
            // Fields sit 35 pixels apart below the text; with y 170 and one line, field 0 is at
            // 205 and field 1 at 240.
            dialog.fields[i].y = dialog.y + 35 + (dialog.lines.length - 1) * 20 + i * 35;
            dialog.fields[i].width = dialog.width - 20;
            dialog.fields[i].height = Screen.fontHeight + 2;
            if (Config.touchMode) {
                // Only field 0 is touched here: it starts selected and focused with keys, and
                // unselected in touch mode.
                dialog.fields[0].selected = false;
            } else {
                dialog.fields[0].selected = true;
            }
            if (!Config.touchMode) {
                dialog.currentFocus = dialog.fields[0].focusHandle;
            }
        }
        dialog.backCommand = new Command(Strings.BACK, dialog, 1, null);
        dialog.confirmCommand = new Command(Strings.CONFIRM, dialog, 2, null);
        if (Config.touchMode) {
            dialog.confirmCommand.x = Config.screenWidth / 2 + 18;
            dialog.backCommand.x = Config.screenWidth / 2 - 85;
            // In touch mode both buttons sit 5 pixels under the box, at y 285 in the example
            // above.
            dialog.confirmCommand.y = dialog.backCommand.y = dialog.y + dialog.height + 5;
        }
        show();
    }

    @Override
    public final void paint(Painter g) {
        ScreenManager.getBackgroundScreen().paint(g);
        BoxRenderer.drawBox(g, x, y, width, height, -1, true);
        for (int i = 0; i < lines.length; i++) {
            Fonts.textFont.drawString(g, lines[i], Config.screenWidth / 2, y + 15 + i * 20, 2);
        }
        for (int i = 0; i < fields.length; i++) {
            fields[i].paint(g);
        }
        // The base screen paints last, above the box and the fields.
        super.paint(g);
    }

    public final void update() {
        ScreenManager.getBackgroundScreen().update();
        for (int i = 0; i < fields.length; i++) {
            fields[i].update();
        }
    }

    @Override
    public final void keyPressed(int keyCode) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].selected) {
                // Only the first selected field gets the key.
                fields[i].keyPressed(keyCode);
                break;
            }
        }
        super.keyPressed(keyCode);
    }

    @Override
    public final void handleInput() {
        // Keys 2 and 8 move the selection up and down, wrapping around.
        if (Config.keyStates[2]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = fields.length - 1;
            }
        } else if (Config.keyStates[8]) {
            selectedIndex++;
            // Wraps to the top, so with three fields, key 8 at index 2 goes to 0.
            if (selectedIndex > fields.length - 1) {
                selectedIndex = 0;
            }
        }
        boolean tapped = false;
        if (Config.pointerPressed) {
            for (int i = 0; i < fields.length; i++) {
                // The first field whose rectangle holds the pointer wins.
                if (Config.isPointerIn(fields[i].x, fields[i].y, fields[i].width, fields[i].height)) {
                    selectedIndex = i;
                    tapped = true;
                    break;
                }
            }
        }
        // The selection is rebuilt after an up or down key, or a pointer press on a field.
        if (Config.keyStates[2] || Config.keyStates[8] || tapped) {
            // Keys are cleared once the move is read, so the base handling below does not act on
            // the same press.
            Config.resetKeys();
            for (int i = 0; i < fields.length; i++) {
                if (selectedIndex == i) {
                    fields[i].selected = true;
                    if (!Config.touchMode) {
                        currentFocus = fields[i].focusHandle;
                    }
                } else {
                    fields[i].selected = false;
                }
            }
        }
        super.handleInput();
        Config.resetKeys();
    }

    @Override
    public final void onCommand(int id, Object source) {
        if (id == 1) {
            ScreenManager.returnScreen.show();
            // Only the back command drops the singleton; confirm leaves it.
            instance = null;
        }
        if (id == 2) {
            if (Game.state == 5 && fields.length == 1 || Game.state == 3 && fields.length == 1) {
                // A null or empty value shows the required-field message and keeps the dialog
                // open.
                if (inputBox.editor.value != null && !inputBox.editor.value.equals("")) {
                    fields[0].setText(inputBox.editor.value);
                    FormHandler.getInstance().submit(fields);
                    ScreenManager.returnScreen.show();
                    return;
                }
                Config.showMessage(Strings.REQUIRED_FIELD);
                return;
            }
            for (int i = 0; i < fields.length; i++) {
                // Any empty field stops the submit; the form is sent only when all fields have a
                // value.
                if (fields[i].value == null || fields[i].value.equals("")) {
                    Config.showMessage(Strings.REQUIRED_FIELD);
                    return;
                }
            }
            FormHandler.getInstance().submit(fields);
            ScreenManager.returnScreen.show();
            return;
        }
    }

    /**
     * Empty; the static initializer calls it, so it adds nothing to class setup.
     */
    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
