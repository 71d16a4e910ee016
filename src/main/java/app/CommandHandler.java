/*
 * Handles commands from a text box. On the OK label it passes the entered text to its InputForm.
 * On any command it returns to the game screen in full-screen mode and marks input finished.
 */
package app;

import app.main.Config;
import app.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

/**
 * Szövegbeviteli mező parancskezelője: OK-ra átadja a beírt szöveget,
 * majd visszavált a teljes képernyős vászonra.
 */
public final class CommandHandler implements CommandListener {

    private InputForm owner;
    private final TextBox textBox;

    CommandHandler(InputForm owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        // Matches by label text, so any command labelled Labels.ok counts as OK.
        if (cmd.getLabel().equals(Labels.ok)) {
            this.owner.onTextEntered(this.textBox.getString());
        }
        ScreenSwitcher.switchTo(GameMidlet.gameScreen);
        ((Canvas) Config.canvas).setFullScreenMode(true);
        this.owner.inputFinished = true;
    }
}
