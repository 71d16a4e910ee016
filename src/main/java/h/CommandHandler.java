/*
 * Handles commands from a text-entry box. The confirm command copies the box's text into the
 * owning InputScreen; any other command discards it. Every command then switches back to the game
 * screen in full-screen mode and marks the owner's input as closed.
 */
package h;

import app.main7.GameMidlet;
import app.main7.AppConfig;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {

    private InputScreen owner;
    private final TextBox box;

    CommandHandler(InputScreen owner, TextBox box) {
        this.owner = owner;
        this.box = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The match is on the label string, so a command with any other label is treated as a
        // cancel.
        if (command.getLabel().equals(Labels.confirm)) {
            owner.setText(box.getString());
        }
        // Go back to the game screen
        DisplayManager.setCurrent(GameMidlet.gameScreen);
        ((Canvas) AppConfig.canvas).setFullScreenMode(true);
        // This is set for every command, after the display has switched back.
        owner.inputClosed = true;
    }

}
