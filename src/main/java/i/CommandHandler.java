/*
 * Handles commands from a text entry box, copying the typed string into the owning TextInput when
 * the matching command fires, then returning to the main game screen.
 */
package i;

import game.main.GameMidlet;
import game.main.Settings;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler
  implements CommandListener
{
  private TextInput owner;
  private final TextBox box;

  CommandHandler(TextInput paramObject, TextBox paramTextBox)
  {
    this.owner = paramObject;
    this.box = paramTextBox;
  }

  public final void commandAction(Command paramCommand, Displayable paramDisplayable)
  {
    // Only the command whose label equals Labels.label commits the text; any other command
    // discards it.
    if (paramCommand.getLabel().equals(Labels.label))
    {
      this.owner.setText(this.box.getString());
    }
    ScreenManager.show(GameMidlet.mainScreen);
    ((Canvas)Settings.canvas).setFullScreenMode(true);
    // Runs for every command, whether or not text was committed.
    this.owner.enabled = true;
  }
}
