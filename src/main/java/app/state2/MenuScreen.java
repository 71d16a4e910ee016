/*
 * Handles commands from a text-entry screen tied to a menu. A command labelled close copies the
 * typed text into the menu; any other command drops it. Either way it returns to the start screen,
 * restores full-screen mode and shows the menu again.
 */
package app.state2;

import app.main2.Config;
import app.main2.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class MenuScreen implements CommandListener {

    private Menu menu;
    private final TextBox textBox;

    MenuScreen(Menu menu, TextBox textBox) {
        this.menu = menu;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The label is compared by string equality, so any command whose label matches counts as
        // close.
        if (command.getLabel().equals(Labels.CLOSE)) {
            menu.setInput(textBox.getString());
        }
        Navigator.show(GameMidlet.START);
        ((Canvas) Config.display).setFullScreenMode(true);
        menu.visible = true;
    }
}
