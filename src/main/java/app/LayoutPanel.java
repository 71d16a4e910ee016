/*
 * Shows a wrapped message in a box near the bottom of the screen, with up to three soft buttons
 * stored in the base layout. setText wraps the text to the box's inner width and sizes the box,
 * draw then centres the lines vertically inside it before the base class draws its part, and
 * attach loads the default message and makes this panel the active one.
 */
package app;

import game.main3.Limits;

public final class LayoutPanel
extends BaseLayout {
    private String[] labels;
    public boolean loaded;
    private int lineHeight;
    /**
     * Horizontal margin on each side of the box; the constructor makes it 10 on screens 176 wide
     * or less and 80 on screens wider than 320.
     */
    private int padding = 35;

    public LayoutPanel() {
        if (Limits.screenWidth <= 176) {
            this.padding = 10;
        }
        if (Limits.screenWidth > 320) {
            this.padding = 80;
        }
    }

    public final void attach() {
        this.setText(Texts.defaultMessage, null, null, null);
        Limits.activePanel = this;
    }

    public final void setText(String s) {
        // Wrap width is the screen minus both margins and 20 more, so width 240 with padding 35
        // gives 150; the box stays 80 high until there are five or more lines.
        this.labels = Fonts.wrapFont.wrap(s, Limits.screenWidth - ((this.padding << 1) + 20));
        this.lineHeight = 80;
        if (this.labels.length >= 5) {
            this.lineHeight = this.labels.length * Fonts.wrapFont.lineHeight + 20;
        }
    }

    public final void setText(String text, SoftButton left, SoftButton center, SoftButton right) {
        this.labels = Fonts.wrapFont.wrap(text, Limits.screenWidth - ((this.padding << 1) + 20));
        this.leftButton = left;
        this.centerButton = center;
        this.rightButton = right;
        this.lineHeight = 80;
        if (this.labels.length >= 5) {
            this.lineHeight = this.labels.length * Fonts.wrapFont.lineHeight + 20;
        }
        // In touch mode the buttons are laid out along the bottom of the screen
        if (Limits.touchMode) {
            if (left != null) {
                // Left and right buttons sit 5 pixels either side of centre, the left one placed
                // as if 68 wide.
                this.leftButton.x = Limits.screenWidth / 2 - 68 - 5;
                this.leftButton.y = Limits.screenHeight - 50;
            }
            if (right != null) {
                this.rightButton.x = Limits.screenWidth / 2 + 5;
                this.rightButton.y = Limits.screenHeight - 50;
            }
            if (center != null) {
                this.centerButton.x = Limits.screenWidth / 2 - 35;
                this.centerButton.y = Limits.screenHeight - 50;
            }
        }
        // Cleared on every setText, so the indicator stays hidden until loaded is set again.
        this.loaded = false;
    }

    public final void draw(Surface canvas) {
        canvas.setClip(0, 0, Limits.screenWidth, Limits.screenHeight);
        // The box's bottom edge sits 38 pixels above the screen bottom.
        int top = Limits.screenHeight - this.lineHeight - 38;
        int width = Limits.screenWidth - (this.padding << 1);
        BoxPainter.draw(this.padding, top, width, this.lineHeight, canvas);
        // Centres the text block in the box, then lifts it 2 pixels.
        int y = top + (this.lineHeight - this.labels.length * Fonts.wrapFont.lineHeight) / 2 - 2;
        // When loaded, the text moves down 8 and the indicator is drawn 12 above the first line.
        if (this.loaded) {
            y += 8;
            Limits.drawIndicator(Limits.centerX, y - 12, canvas);
        }
        int j = 0;
        while (j < this.labels.length) {
            Fonts.drawFont.drawString(canvas, this.labels[j], Limits.centerX, y, 2);
            ++j;
            y += Fonts.wrapFont.lineHeight;
        }
        super.draw(canvas);
    }

    public final void reset() {
        super.reset();
    }
}
