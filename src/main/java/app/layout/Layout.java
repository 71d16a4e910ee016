package app.layout;

import game.main3.Limits;

/**
 * Timed overlay that shows a text in a box together with a countdown.
 */
public final class Layout
implements Renderable {
	
	/**
	 * Main painter; its font, color, size and position are set up here.
	 */
	public Painter painter;
	
	/**
	 * Second painter, set up with the same font and color as {@link #painter}.
	 */
	private Painter labelPainter;
	
	/**
	 * The text shown in the box.
	 */
	private String[] texts;
	
	/**
	 * Left edge of the box.
	 */
	private int lineHeight;
	
	/**
	 * Top edge of the box.
	 */
	private int lineCount;
	
	/**
	 * Width of the box.
	 */
	private int defaultWidth = 120;
	
	/**
	 * Height of the box.
	 */
	private int gap;
	
	/**
	 * Remaining seconds of the countdown.
	 */
	private int rowCount;
	
	/**
	 * Time of the last countdown step, in millis.
	 */
	private long startTime;
	
	/**
	 * Time of the last update, in millis.
	 */
	private long lastTime;

	/**
	 * Sets up the text, the painters and the countdown.
	 * 
	 * @param str
	 *            The text to show
	 * @param painter
	 *            The main painter
	 * @param labelPainter
	 *            The second painter
	 */
	public final void setup (String str,
			Painter painter,
			Painter labelPainter) {
		
		texts = new String[] {
				str
		};
		
		gap = 29;
		
		this.painter = painter;
		this.labelPainter = labelPainter;
		
		// Both painters share the font and color, and both take their size from the main painter's
		// font.
		this.painter.font = this.labelPainter.font = App.defaultFont;
		this.painter.color = this.labelPainter.color = App.defaultColor;
		this.painter.width = Surface.fontWidth(painter.font);
		this.labelPainter.width = Surface.fontWidth(painter.font);
		this.painter.height = Surface.fontHeight(painter.font);
		this.labelPainter.height = Surface.fontHeight(painter.font);
		
		startTime = System.currentTimeMillis();
		
		/**
		 * One second per three characters, at least 15
		 */
		rowCount = texts[0].length() / 3;
		// A 30-character text gives 10, so it is raised to the 15-second minimum; 60 characters
		// gives 20.
		if (rowCount < 15) {
			rowCount = 15;
		}
		
		TextBox.reset();
	}

	/**
	 * Draws the box, the text and the remaining seconds; touch mode shows the count under the main
	 * painter, otherwise as a label centred below the box. Draws only the box while no text is
	 * set.
	 */
	public final void paint (Surface canvas) {
		Boxes.drawBox(canvas,
				lineHeight,
				lineCount,
				defaultWidth,
				gap + (!Limits.touchMode ? 10 : 0),
				16777215,
				false);
		if (texts != null) {
			TextBox.drawText(canvas,
					texts[0],
					lineHeight + 5,
					lineCount + gap / 2 - (Limits.touchMode ? 4 : 6),
					defaultWidth - 10,
					gap,
					Fonts.body);
			if (Limits.touchMode) {
				painter.paint(canvas);
				Fonts.counter.drawStyledString(canvas,
						new StringBuffer(String.valueOf(rowCount)).toString(),
						painter.x + painter.width / 2,
						painter.y + painter.height + 5,
						2,
						Fonts.counterStyle);
				return;
			}
			if (Options.alternate) {
				Fonts.label.drawString(canvas,
						new StringBuffer(String.valueOf(Texts.alternatePrefix))
								.append(rowCount)
								.append(")").toString(),
						lineHeight + defaultWidth / 2,
						lineCount + gap,
						2);
				return;
			}
			Fonts.label.drawString(canvas,
					new StringBuffer(String.valueOf(Texts.defaultPrefix))
							.append(rowCount)
							.append(")").toString(),
					lineHeight + defaultWidth / 2,
					lineCount + gap,
					2);
		}
	}

	public final void update () {
		if (texts != null) {
			
			/**
			 * Place the box at the right side of the screen
			 */
			lineHeight = Limits.screenWidth - 5 - defaultWidth;
			lineCount = 45;
			// On wide screens the box moves 50 pixels further left and up to the top; e.g. width
			// 120 needs a screen wider than 325.
			if (Limits.screenWidth - 50 > 155 + defaultWidth) {
				lineHeight = Limits.screenWidth - 55 - defaultWidth;
				lineCount = 5;
			}
			
			// The main painter sits 35 pixels left of the box, level with its top edge.
			painter.x = lineHeight - 35;
			painter.y = lineCount;
			
			/**
			 * Count down once per second
			 */
			lastTime = System.currentTimeMillis();
			new StringBuffer("curr - last= ")
					.append(lastTime - startTime);
			// The step timestamp is reset to the current time rather than advanced by 1000, so any
			// lateness in update calls accumulates and the countdown runs slightly slower than
			// real time.
			if (lastTime - startTime >= 1000L) {
				startTime = System.currentTimeMillis();
				rowCount--;
			}
			
			/**
			 * Close the overlay when the countdown ends
			 */
			if (rowCount == 0) {
				App.getInstance().overlay = null;
			}
		}
	}

	public final void onEvent (int code, Object object) {
	}
}
