/*
 * Closes a text-entry screen: a command whose label matches the submit label sends the text box
 * contents to the session, then every command returns to the default screen in full-screen mode
 * and marks text as entered.
 */
package app.worker;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import app.registry.main.GameMidlet;
import app.registry.main.Config;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class MenuListener implements CommandListener {

  private GameSession session;
  private final TextBox textBox;

  MenuListener(GameSession session, TextBox textBox) {
    this.session = session;
    this.textBox = textBox;
  }

  public final void commandAction(Command command, Displayable displayable) {
    // The label match is exact and case-sensitive; any other command skips submission.
    if (command.getLabel().equals((Labels.SUBMIT))) {
      session.submitText(textBox.getString());
    }
    Navigator.start(GameMidlet.DEFAULT);
    ((Canvas) Config.canvas).setFullScreenMode(true);
    // Set for every command, not only submit.
    session.textEntered=true;
  }
}
