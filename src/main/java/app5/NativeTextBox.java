package app5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import app.main12.Config;
import app.main12.GameMidlet;

/**
 * The native text box a single-field form is edited in on devices of type 3 and 5: its OK puts
 * the text in the field and presses the form's OK.
 */
public final class NativeTextBox extends Screen {
    public String title = "";
    public String label = "";
    public boolean active;
    public final TextInput field = new TextInput();

    /** Opens the box over the canvas; the form, not shown, returns to the screen shown now. */
    public final void open() {
        // previous is set before the box replaces the canvas, so the form goes back to the screen
        // shown now.
        ScreenLayout.getInstance().previous = Config.screen;
        // TextBox throws IllegalArgumentException if field.maxLength is not positive or the text
        // is already longer than it.
        TextBox box = new TextBox(title, field.text, field.maxLength, TextField.ANY);
        box.addCommand(new Command(Labels.LABEL, Command.OK, 0));
        box.addCommand(new Command(Labels.BACK, Command.BACK, 1));
        box.setCommandListener(new CommandHandler(this, box));
        Display.getDisplay(GameMidlet.midlet).setCurrent(box);
    }

    public final void show(String text) {
        field.setText(text);
        // active is cleared before handleEvent, so the event sees the box as closed.
        active = false;
        ScreenLayout.getInstance().handleEvent(2, null);
    }
}
