/*
 * Draws one string inside a box, centred if it fits and otherwise scrolled sideways, with the
 * scroll state kept in static fields shared by every caller. layoutLines runs once per frame;
 * reset and clears restart the state from outside.
 */
package app;

import game.main3.Limits;

public final class TextLayout {

//* Fields ********************************************************************

  private static int lineIndex;
  private static int iterations;
  private static int textWidth;
  private static boolean done;
  private static String currentText;

  static {
    Static.regClass(48);
    cinitclone();
  }

  public static void cinitclone() {
    currentText = "";
  }

//* Methods ********************************************************************

  public static void reset() {
    lineIndex = 0;
    iterations = 0;
    done = false;
  }

  public static void layoutLines(Painter paint, String text, int x, int y, int width, int height, 
      TextRenderer layout) {
    // Width is compared on each call too, so a new measure for the same string also restarts the
    // scroll.
    if (textWidth != layout.measure(text) || currentText == null || !currentText.equals(text)) {
      currentText = text;
      lineIndex = 0;
      textWidth = layout.measure(text);
      done = false;
      iterations = 0;
    }
    paint.draw(x, y, width, height);
    if (textWidth > width) {
      layout.layoutLines(paint, text, x - lineIndex, y, 0);
    } else {
      layout.layoutLines(paint, text, x + (width / 2), y, 2);
    }
    Limits.flush(paint);
    // Text wider than the box scrolls left after a pause, then snaps back
    if (textWidth > width) {
      if (!done) {
        // The first 50 calls hold the text still; after that it moves one unit per call until
        // fully past the left edge.
        if (++iterations > 50) {
          if (++lineIndex >= textWidth) {
            iterations = 0;
            // Drawing at x minus this value places the text's start 30 units short of the box's
            // right edge.
            lineIndex = -width + 30;
            done = true;
          }
        }
      } else {
        if (lineIndex < 0) {
          // Halving the remaining gap eases the text back; with width 100, lineIndex goes -70,
          // -55, -33, 0.
          int step = (width + lineIndex) >> 1;
          lineIndex += step;
        }
        if (lineIndex > 0) lineIndex = 0;
        if (lineIndex == 0) {
          // The text rests at 0 for 50 calls, then the pause-and-scroll cycle begins again.
          if (++iterations == 50) {
            iterations = 0;
            done = false;
          }
        }
      }
    }

  }

//**** Cleanup **************************************************************

  public static void clears() {
    lineIndex = 0;
    iterations = 0;
    textWidth = 0;
    done = false;
    // A null text fails the equality test, so the next layoutLines call rebuilds the state.
    currentText = null;
  }

//##### End of class ************************************************************
}
