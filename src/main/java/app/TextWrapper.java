/*
 * Draws one line of text clipped to a box, scrolling it sideways when its measured width exceeds
 * the box width and otherwise drawing it at the box's horizontal middle. All scroll state lives in
 * static fields, so calls share one scroll at a time, and each call advances it one step.
 */
package app;

import app.main2.Config;

public final class TextWrapper {
	private static int offset;
	private static int count;
	private static int textWidth;
	private static boolean pending;
	
	/**
	 * Keeps currentText and textWidth, so the same text scrolls again from its start without being
	 * treated as new.
	 */
	public static void reset(){
		offset = 0;
		count = 0;
		pending =false;
	}
	
	public static void clears(){
		offset = count = textWidth = 0;
		pending = false;
		currentText = null;
	}

	public static void wrapText(Canvas canvas, String text, int x, int y, int width, int height, TextRenderer textrender){
		 // New text or a changed measured width restarts the scroll.
		 if (TextWrapper.textWidth != textrender.measure(text) || currentText == null || !currentText.equals(text)) {
            currentText = text;
             TextWrapper.offset = 0;
             TextWrapper.textWidth = textrender.measure(text);
             TextWrapper.pending = false;
             TextWrapper.count = 0;
         }
         canvas.setClip(x, y, width, height);
         if (TextWrapper.textWidth > width) 
             textrender.drawPart(canvas, text, x - TextWrapper.offset, y, 0);
         else
             textrender.drawPart(canvas, text, x + width / 2, y, 2);
         Config.applyStyle(canvas);
         // Text wider than the box scrolls: wait, scroll out to the left, then slide back in from the right and pause again
         if (TextWrapper.textWidth > width) if (!TextWrapper.pending) {
            TextWrapper.count++;
            // Waits 50 calls, then shifts one pixel per call until the text has fully left the
            // box.
            if (TextWrapper.count > 50) {
                TextWrapper.offset += 1;
                if (TextWrapper.offset >= TextWrapper.textWidth) {
                     TextWrapper.count = 0;
                     // With width 100 the offset becomes -70, so the text re-enters 30 pixels from
                     // the right edge.
                     TextWrapper.offset = -width + 30;
                     TextWrapper.pending = true;
                }
            }
        } else {
            if (TextWrapper.offset < 0) {
                // Halves the remaining distance: width 100 takes offset -70 to -55, -33, then 0.
                int add = (width + TextWrapper.offset) >> 1;
                 TextWrapper.offset += add;
            }
            if (TextWrapper.offset > 0) {
                 TextWrapper.offset = 0;
            }
            if (TextWrapper.offset == 0) {
                 TextWrapper.count++;
                // Pauses 50 calls at rest before scrolling again.
                if (TextWrapper.count == 50) {
                     TextWrapper.count = 0;
                     TextWrapper.pending = false;
                }
            }
        }

	}

	private static String currentText;
	public static void initCurrentText(){
		currentText = "";
	}

	static{
		Static.regClass(48);
		initCurrentText();
	}
}
