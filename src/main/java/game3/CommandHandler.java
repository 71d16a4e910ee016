/*
 * Handles commands from the text-entry screen: a command labelled cancel passes the box's text to
 * the screen's setMode, and then the message menu is shown and the canvas goes back to full-screen
 * mode.
 */
package game3;

import app.main6.GameMidlet;
import app.main6.Settings;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler
    implements CommandListener {

  private Screen screen;
  private final TextBox inputBox;

  CommandHandler(Screen screen, TextBox box) {
    this.screen = screen;
    this.inputBox = box;
  }

  @Override
  public final void commandAction(Command command, Displayable displayable) {
    if (command.getLabel().equals(Labels.CANCEL))
      this.screen.setMode(this.inputBox.getString());
    // This runs for every command, not only cancel, so full-screen message view always returns.
    Menus.show(GameMidlet.MESSAGE);
    ((Canvas) Settings.canvas).setFullScreenMode(true);
    this.screen.fullScreen = true;
  }
}
