/*
 * Paints this element's frame and label, but only after a chain of guards finds the screen ready
 * and focused, with no dialog, language switch or menu in the way.
 */
package game;

import game.main2.Config;

public final class Session
  {
  /** Draws the frame and its label when this element is free to show. */
  public final void update(Painter other)
    {
    // When this element is the current screen, poll it first and stop while it reports busy.
    if (equals(Screens.current))
      {
      Screens.poll();
      
      if (Screens.isBusy())
        return;
      }
    
    if (equals(Screens.current) &&
        Screens.poll().pending != null)
      return;
    
    if (!Screens.ready)
      return;
    
    if (Config.focus != Screens.poll() &&
        Config.focus != Popups.top())
      return;
    
    if (Dialogs.active != null)
      return;
    
    if (!visible)
      return;
    
    if (Language.switching)
      return;
    
    if (Config.menu.open && equals(Screens.current))
      return;
    
    // Undo any translation and clip to the whole screen.
    other.translate(-other.getTranslateX(), -other.getTranslateY());
    other.setClip(0, 0, Config.width, Config.height);
    
    if (frame != null)
      frame.paint(other, x, y, style);
    
    // The label is drawn only over an iconless frame, bobbing one pixel: tick 17 gives 7, above 5,
    // so y+4.
    if (frame != null &&
        frame.content.icon == null &&
        labels != null)
      Text.draw(other,
                labels[Language.current().index][labelIndex],
                x,
                y + 3 + (Config.tick % 10 > 5 ? 1 : 0),
                style == 1 ? 0 : 2,
                Fonts.small);
    
    // Leaves the painter untranslated for whatever paints next.
    other.translate(-other.getTranslateX(), -other.getTranslateY());
    }
  }
