package game;

import app.main7.AppConfig;

public final class TextWrapper
{

	private static int offset;
	private static int frameCount;
	private static int textWidth;
	private static boolean finished;
	private static String currentText;

	static
	{
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone()
	{
		currentText = "";
	}

	public static void resetState()
	{
		offset = 0;
		frameCount = 0;
		finished = false;
	}

	// Text wider than the box scrolls left after a pause, then slides back in from the right
	public static void wrapText(app canvas, String text, int x, int y, int width, int align, Font font)
	{
		// Any change in the text or its measured width restarts the scroll from the left with a
		// fresh pause.
		if(textWidth != font.measure(text) || currentText == null || !currentText.equals(text))
		{
			currentText = text;
			offset = 0;
			textWidth = font.measure(text);
			finished = false;
			frameCount = 0;
		}
		canvas.drawBox(x, y, width, align);
		if(textWidth > width)
			font.wrapLine(canvas, text, x - offset, y, 0);
		else
			font.wrapLine(canvas, text, x + width / 2, y, 2);
		AppConfig.commit(canvas);
		if(textWidth <= width)
			return;
		if(!finished)
		{
			// Short-circuit: offset only advances after more than 50 frames, then moves one pixel
			// per frame until the text has fully scrolled out.
			if(++frameCount > 50 && ++offset >= textWidth)
			{
				frameCount = 0;
				offset = -width + 30;
				finished = true;
			}
			return;
		}
		if(offset < 0)
		{
			// Java's + binds tighter than >>, so this is (width + offset) / 2: width 100, offset
			// -70 gives -55, then -33, then 0.
			int shift = width + offset >> 1;
			offset += shift;
		}
		if(offset > 0)
			offset = 0;
		// After 50 frames at rest the scroll-out phase starts again.
		if(offset == 0 && ++frameCount == 50)
		{
			frameCount = 0;
			finished = false;
		}
	}

	public static void clears()
	{
		offset = 0;
		frameCount = 0;
		textWidth = 0;
		finished = false;
		// A null text forces the reset branch on the next wrapText call.
		currentText = null;
	}
}
