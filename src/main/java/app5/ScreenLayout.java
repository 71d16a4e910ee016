/*
 * Asks the user for one or more text entries beneath a wrapped message, as a singleton dialog with
 * Cancel and OK buttons. open sizes the panel from the screen and message, builds the inputs,
 * creates the buttons and calls show. On platform types 5 and 3 with a single input, show opens a
 * native text box instead. Otherwise, update moves focus between inputs by key or tap. handleEvent
 * either returns to the previous screen or checks that no entry is empty before submitting all
 * inputs to InputDispatcher.
 */
package app5;

import javax.microedition.lcdui.Graphics;

import app.ActionCallback;
import app.Button;
import app.TextFont;
import app.main12.Config;

public final class ScreenLayout extends BaseDialog implements ActionCallback{
    /**
     * Built lazily by getInstance and set back to null on Cancel and in clears, so the next
     * getInstance starts from a fresh dialog.
     */
    private static ScreenLayout instance;
    public TextInput[] inputs;
    private int x;
    private int y;
    private int width;
    private int height;
    private String[] lines;
    private String message;
    private NativeTextBox textBox;
    /**
     * Index of the input chosen by keys or taps; update wraps it at both ends.
     */
    private int selected;
    private int inputCount;
    static {
        Static.regClass(5);
        cinitclone();
    }

		public static ScreenLayout getInstance(){
        if (instance == null){
					instance = new ScreenLayout();
				}
        return instance;
		}

    /**
     * Only the dialog branch resets the selection and calls the base show; the native branch
     * leaves the base dialog unshown.
     */
    public final void show() {
        // on these platforms a single field is edited through the native text box
        if (Platform.type == 5 && inputs.length == 1 || Platform.type == 3 && inputs.length == 1) {
            textBox = new NativeTextBox();
            textBox.title = message;
            textBox.field.text = inputs[0].text;
            textBox.label = "";
            textBox.active = true;
            textBox.field.setMode(0);
            textBox.open();
            if (Config.touchMode) {
                return;
            }
        } else {
            selected = 0;
            super.show();
        }
    }

    /**
     * Example: screen 240×320, two inputs and a message split into two lines. Width is 220 and x
     * is 10. Height is 2*35+20+40=130, and y is 320-130-40-20=130. The inputs sit at y 185 and
     * 220.
     */
    public final void open(int count, String text) {
        inputCount = count;
        message = text;
        width = Config.screenWidth - 20;
        if (width > 320) {
            width = 320;
        }
        lines = TextFont.standard.splitText(text, width - 20);
        x = (Config.screenWidth - width) / 2;
        inputs = new TextInput[inputCount];
        height = inputs.length * 35 + (lines.length - 1) * 20 + 40;
        y = Config.screenHeight - height - 40 - (lines.length - 1) * 20;
        // Focus is only ever given to input 0. In touch mode no input is focused and
        // focusedComponent is left unset.
        for (int index = 0; index < inputs.length; index++) {
            inputs[index] = new TextInput();
            inputs[index].label = "";
            inputs[index].x = x + 10;
            inputs[index].y = y + 35 + (lines.length - 1) * 20 + index * 35;
            inputs[index].width = width - 20;
            inputs[index].height = BaseDialog.fontHeight + 2;
            if (Config.touchMode) {
                inputs[0].focused = false;
            } else {
                inputs[0].focused = true;
            }
            if (!Config.touchMode) {
                focusedComponent = inputs[0];
            }
        }
        leftButton = new Button(Strings.cancel, this, 1, null);
        rightButton = new Button(Strings.ok, this, 2, null);
        // Buttons are placed 5 pixels below the panel only in touch mode; otherwise they keep the
        // positions Button gives them.
        if (Config.touchMode) {
            rightButton.x = Config.screenWidth / 2 + 18;
            leftButton.x = Config.screenWidth / 2 - 85;
            rightButton.y = leftButton.y = y + height + 5;
        }
        show();
    }

    public final void paint(Graphics g) {
        // The previous screen is drawn first so the panel, text and inputs overlay it.
        previous.draw(g);
        Panels.drawPanel(g, x, y, width, height, -1, true);
        for (int i = 0; i < lines.length; i++) {
            TextFont.standard.drawString(g, lines[i], Config.screenWidth / 2, y + 15 + i * 20, 2);
        }
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].paint(g);
        }
        super.paint(g);
    }

    /** Each frame: the screen under the dialog, and a tap on an input opens its native text box. */
    private void tick() {
        previous.update();
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].update();
        }
    }

    /**
     * Keys go to the first focused input only.
     */
    public final void keyPressed(int key) {
        for (int index = 0; index < inputs.length; index++) {
            if (inputs[index].focused) {
                inputs[index].keyPressed(key);
                break;
            }
        }
    }

    public final void update() {
        tick();
        // Key state 2 moves the selection back and 8 moves it forward, wrapping. With three
        // inputs, 2 at index 0 gives 2.
        if (Config.keyStates[2]) {
            selected--;
            if (selected < 0) {
                selected = inputs.length - 1;
            }
        } else if (Config.keyStates[8]) {
            selected++;
            if (selected > inputs.length - 1) {
                selected = 0;
            }
        }
        boolean tapped = false;
        // A tap selects the first input whose rectangle contains the pointer.
        if (Config.pointerPressed) {
            for (int i = 0; i < inputs.length; i++) {
                if (Config.isPointerIn(inputs[i].x, inputs[i].y, inputs[i].width, inputs[i].height)) {
                    selected = i;
                    tapped = true;
                    break;
                }
            }
        }
        if (Config.keyStates[2] || Config.keyStates[8] || tapped) {
            // Keys are cleared before super.update, so the base dialog does not also act on the
            // navigation press.
            Config.clearKeys();
            for (int i = 0; i < inputs.length; i++) {
                if (selected == i) {
                    inputs[i].focused = true;
                    if (!Config.touchMode) {
                        focusedComponent = inputs[i];
                    }
                } else {
                    inputs[i].focused = false;
                }
            }
        }
        super.update();
        Config.clearKeys();
    }

    public final void handleEvent(int id, Object data) {
        // Id 1 comes from the Cancel button and id 2 from OK, matching the ids given in open.
        if (id == 1) {
            previous.show();
            instance = null;
        }
        if (id == 2) {
            if (Platform.type == 5 && inputs.length == 1 || Platform.type == 3 && inputs.length == 1) {
                // The native text is copied into input 0 before submitting; an empty entry only
                // raises an alert and keeps the dialog open.
                if (textBox.field.text != null && !textBox.field.text.equals("")) {
                    inputs[0].setText(textBox.field.text);
                    InputDispatcher.getInstance().submit(inputs);
                    previous.show();
                    return;
                }
                Config.showAlert(Strings.emptyInputText);
                return;
            }
            // Any empty input blocks submission of all of them.
            for (int index = 0; index < inputs.length; index++) {
                if (inputs[index].text == null || inputs[index].text.equals("")) {
                    Config.showAlert(Strings.emptyInputText);
                    return;
                }
            }
            InputDispatcher.getInstance().submit(inputs);
            previous.show();
            return;
        }
    }

    public static void cinitclone(){

    }
    public static void clears() {
        instance = null;
    }
}
