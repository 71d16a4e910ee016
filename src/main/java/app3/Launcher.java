/*
 * Shows a word-wrapped message in a box near the bottom of the screen, with up to three optional
 * buttons. setContent or setText wraps the text to the box width and sizes the box, then draw
 * paints the box, the centred lines and finally the base layout. setupViews loads Texts.message
 * with no buttons and registers this launcher as Config.owner.
 */
package app3;

import app.main4.Config;

public final class Launcher extends BaseLayout {
	private String[] labels;
	public boolean enabled;
	private int textHeight;
	/**
	 * The constructor narrows this to 10 on screens up to 176 wide and widens it to 80 above 320.
	 */
	private int margin = 35;
	
	public Launcher() {
		if (Config.width <= 176) {
			margin = 10;
		}
		
		if (Config.width > 320) {
			margin = 80;
		}
	}
	
	public final void setupViews() {
		setContent(Texts.message, null, null, null);
		
		Config.owner = this;
	}
	
	public final void setText(String t) {
		// Wrap width is the box width minus 20 of padding, so a 240-wide screen with margin 35
		// wraps at 150.
		labels = TextFont.defaultFont.wrap(t, Config.width - ((margin << 1) + 20));
		textHeight = 80;

		// Up to four lines keep a fixed height of 80; longer text grows the box to one line height
		// per line plus 20.
		if (labels.length >= 5) {
			textHeight = labels.length * TextFont.defaultFont.lineHeight + 20;
		}
	}

	public final void setContent(String t, Widget left, Widget center, Widget right) {
		labels = TextFont.defaultFont.wrap(t, Config.width - ((margin << 1) + 20));
		leftButton = left;
		centerButton = center;
		rightButton = right;
		textHeight = 80;

		if (labels.length >= 5) {
			textHeight = labels.length * TextFont.defaultFont.lineHeight + 20;
		}

		// Position the buttons along the bottom edge
		if (Config.touchScreen) {
			if (left != null) {
				left.x = Config.width / 2 - 68 - 5;
				left.y = Config.height - 50;
			}
			if (right != null) {
				right.x = Config.width / 2 + 5;
				right.y = Config.height - 50;
			}
			if (center != null) {
				center.x = Config.width / 2 - 35;
				center.y = Config.height - 50;
			}
		}
		enabled = false;
	}
	
	public final void draw(Painter canvas) {
		canvas.setClip(0, 0, Config.width, Config.height);
		
		// The box's bottom edge sits 38 pixels above the screen's bottom.
		int y = Config.height - textHeight - 38;
		int width = Config.width - (margin << 1);
		BoxRenderer.paintBox(margin, y, width, textHeight, canvas);

		// Text block
		int textY = y + (textHeight - labels.length * TextFont.defaultFont.lineHeight) / 2 - 2;
		if (enabled) {
			// When enabled, the text drops 8 pixels to make room for a separator line above it.
			textY += 8;
			Config.drawSeparator(Config.textColor, textY - 12, canvas);
		}

		// Draw text block
		for (int i = 0; i < labels.length; i++, textY += TextFont.defaultFont.lineHeight) {
			TextFont.defaultFont.drawText(canvas, labels[i], Config.textColor, textY, 2);
		}
		
		// The base layout draws after the box and text, so anything it paints lands on top of
		// them.
		super.draw(canvas);
	}
	
	public final void onDetach() {
		super.onDetach();
	}
}
