/*
 * Handles commands from a text-entry box: the confirm label copies the box's string into the host
 * view, and any command then returns to the game screen in full-screen mode.
 */
package app3;

import app.main4.GameMidlet;
import app.main4.Config;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {
  private final TextBox box;
  private InputView host;

  CommandHandler(InputView host, TextBox box) {
    this.host = host;
    this.box = box;
  }

  public final void commandAction(Command cmd, Displayable d) {
    // Apply the entered text only when the confirm command was chosen
    if (cmd.getLabel().equals(Texts.okLabel)) {
      host.setText(box.getString());
    }
    ScreenManager.show(GameMidlet.gameScreen);
    ((Canvas) Config.canvas).setFullScreenMode(true);
    // Marks the host for repaint so its text shows once the game screen is back.
    host.needsRedraw = true;
  }
}
