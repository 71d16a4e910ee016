/*
 * Handles commands from a text-entry screen: a confirm command passes the typed text to the menu,
 * then any command returns to the start screen in full-screen mode and marks the menu's input as
 * finished.
 */
package app.state4;

import app.main5.GameConfig;
import app.main5.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {
    private Menu menu;
    private final TextBox box;

    CommandHandler(Menu menu, TextBox box) {
        this.menu = menu;
        this.box = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Other commands skip apply, so the typed text is discarded.
        if (command.getLabel().equals(Labels.CONFIRM)) {
            menu.apply(this.box.getString());
        }
        Navigator.show(GameMidlet.startScreen);
        ((Canvas) GameConfig.canvas).setFullScreenMode(true);
        menu.inputDone = true;
    }
}
