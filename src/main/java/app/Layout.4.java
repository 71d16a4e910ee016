/*
 * Wraps a message to the screen width minus side margins, sizes a framed box to the wrapped lines,
 * and draws it near the screen bottom with the lines centred. bind sets the text and up to three
 * buttons, while setNames swaps only the text.
 */
package app;

import app.main.Config;

public final class Layout extends BaseLayout {
	private String[] names;
	public boolean ready;
	private int offsetA;
	/**
	 * Side margin; the constructor picks 10 for widths up to 176 and 80 above 320.
	 */
	private int size = 35;

	public Layout() {
		if (Config.width <= 176) {
			size = 10;
		}
		if (Config.width > 320) {
			size = 80;
		}
	}

	public final void register() {
		bind(Texts.message, null, null, null);
		Config.owner = this;
	}

	public final void setNames(String msg) {
		names = Fonts.regular.wrapText(msg, Config.width - ((size << 1) + 20));
		offsetA = 80;
		// Box height stays 80 for up to four lines; five lines of height 14 give 5*14+20 = 90.
		if (names.length >= 5) {
			offsetA = names.length * Fonts.regular.lineHeight + 20;
		}
	}

	public final void bind(String msg, Button left, Button middle, Button right) {
		names = Fonts.regular.wrapText(msg, Config.width - ((size << 1) + 20));
		leftButton = left;
		middleButton = middle;
		rightButton = right;
		offsetA = 80;
		if (names.length >= 5) {
			offsetA = names.length * Fonts.regular.lineHeight + 20;
		}
		if (Config.enabled) {
			// Place the buttons along the bottom edge of the screen
			if (left != null) {
				leftButton.x = Config.width / 2 - 68 - 5;
				leftButton.y = Config.height - 50;
			}
			if (right != null) {
				rightButton.x = Config.width / 2 + 5;
				rightButton.y = Config.height - 50;
			}
			if (middle != null) {
				middleButton.x = Config.width / 2 - 35;
				middleButton.y = Config.height - 50;
			}
		}
		// Only bind clears this flag, so setNames keeps it.
		ready = false;
	}

	public final void draw(Painter g) {
		g.setClip(0, 0, Config.width, Config.height);
		int posY = Config.height - offsetA - 38;
		int posX = Config.width - (size << 1);
		Frames.drawBox(size, posY, posX, offsetA, g);
		// Centres the text block in the box, then lifts it 2 pixels.
		int cursor = posY + (offsetA - names.length * Fonts.regular.lineHeight) / 2 - 2;
		if (ready) {
			cursor += 8;
			Config.drawText(Config.centerX, cursor - 12, g);
		}
		for (int i = 0; i < names.length; i++) {
			Fonts.regular.drawString(g, names[i], Config.centerX, cursor, 2);
			cursor += Fonts.regular.lineHeight;
		}
		super.draw(g);
	}

	public final void onDetach() {
		super.onDetach();
	}
}
