/*
 * Shows a wrapped message in a panel near the bottom of the screen, with up to three optional
 * labels placed below it. setText wraps the text to the panel width and sizes the panel from the
 * line count, then draw renders the panel and the centred lines. The constructor sets the margin
 * from the screen width before any wrapping.
 */
package game3;

import app.main6.Settings;

public final class MessageScreen
		extends BaseScreen {
	private String[]					lines;
	public boolean						visible;

	private int							offsetX;
	/**
	 * Side margin of the panel: 10 at widths up to 176, 35 in between, 80 above 320.
	 */
	private int							offsetY			= 35;

	public MessageScreen() {
		if (Settings.screenWidth <= 176) {
			offsetY = 10;
		}
		if (Settings.screenWidth > 320) {
			offsetY = 80;
		}
	}

	public final void layout() {
		setText(Texts.message, null, null, null);
		Settings.activeScreen = this;
	}

	public final void setText(String s) {
		lines = Fonts.metrics.split(s, Settings.screenWidth - (offsetY * 2 + 20));
		offsetX = 80;
		// Panel height is 80 for up to four lines; from five lines it grows with the text, e.g.
		// five lines of 15 pixels give 95.
		if (lines.length >= 5)
			offsetX = lines.length * Fonts.metrics.lineHeight + 20;
	}

	public final void setText(String s, Label left, Label middle, Label right) {

		lines = Fonts.metrics.split(s, Settings.screenWidth - (offsetY * 2 + 20));
		this.left = left;
		this.middle = middle;
		this.right = right;

		offsetX = 80;
		if (lines.length >= 5)
			offsetX = lines.length * Fonts.metrics.lineHeight + 20;

		if (Settings.showButtons) {
			if (left != null) {
				this.left.x = (Settings.screenWidth / 2) - 68 - 5;
				this.left.y = Settings.screenHeight - 50;
			}
			if (right != null) {
				this.right.x = Settings.screenWidth / 2 + 5;
				this.right.y = Settings.screenHeight - 50;
			}
			if (middle != null) {
				this.middle.x = Settings.screenWidth / 2 - 35;
				this.middle.y = Settings.screenHeight - 50;
			}
		}

		visible = false;
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawRect(0, 0, Settings.screenWidth, Settings.screenHeight);
		// Places the panel bottom 38 pixels above the screen bottom.
		int y = Settings.screenHeight - offsetX - 38;
		int width = Settings.screenWidth - (offsetY * 2);
		Panel.draw(offsetY, y, width, offsetX, canvas);
		// centre the text block vertically within the panel
		y += (offsetX - lines.length * Fonts.metrics.lineHeight) / 2 - 2;
		if (visible) {
			y += 8;
			Settings.drawMarker(Settings.textColor, y - 12, canvas);
		}

		for (int i = 0; i < lines.length; i++) {
			Fonts.renderer.drawString(canvas, lines[i], Settings.textColor, y, 0x02);
			y += Fonts.metrics.lineHeight;
		}
		super.draw(canvas);
	}

	@Override
	public final void reset() {
		super.reset();
	}

}
