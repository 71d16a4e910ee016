/*
 * Shows a message in a framed box near the bottom of the screen, with up to three soft buttons.
 * open or setText wraps the text to the box's inner width and sizes the box, then paint draws the
 * panel, an optional marker and the centred lines before the base class paints. The margin picked
 * in the constructor from the screen width sets both the wrap width and the box width. showDefault
 * opens the default message and makes this the current view.
 */
package app;

import app.main10.Settings;

public final class LayoutView
        extends BaseView {
    private String[] lines;

    public boolean showMarker;

    private int boxHeight;

    private int margin = 35;

    /**
     * Margin is 10 on screens up to 176 wide, 80 on screens wider than 320, and 35 otherwise.
     */
    public LayoutView() {
        super();
        if (Settings.screenWidth <= 176) {
            margin = 10;
        }
        if (Settings.screenWidth > 320) {
            margin = 80;
        }
    }

    public final void showDefault() {
        open(Texts.defaultMessage,
                null, null, null);
        Settings.currentView = this;
    }

    public final void setText(String s) {
        // The wrap width leaves 20 beyond both margins; a 240-wide screen with margin 35 gives 240
        // - (70 + 20) = 150.
        lines = Fonts.metrics.wrap(s,
                Settings.screenWidth
                        - ((margin
                        << 1) + 20));

        // Up to four lines keep a fixed box height of 80; five or more grow it to the line count
        // times the line height, plus 20.
        boxHeight = 80;

        if (lines.length >= 5) {
            boxHeight = lines.length
                    * Fonts.metrics.lineHeight
                    + 20;
        }
    }

    public final void open(String s,
                           SoftButton left,
                           SoftButton center,
                           SoftButton right) {
        lines = Fonts.metrics.wrap(s,
                Settings.screenWidth
                        - ((margin
                        << 1) + 20));
        leftButton = left;
        centerButton = center;
        rightButton = right;

        boxHeight = 80;

        if (lines.length >= 5) {
            boxHeight = lines.length
                    * Fonts.metrics.lineHeight
                    + 20;
        }
        // In touch mode the buttons are placed along the bottom of the screen
        if (Settings.touchMode) {
            // In touch mode the left button starts 73 left of centre, the right 5 right of it and
            // the centre one 35 left of it, all 50 above the bottom edge.
            if (left != null) {
                leftButton.x = Settings.screenWidth / 2 - 68 - 5;

                leftButton.y = Settings.screenHeight - 50;
            }
            if (right != null) {
                rightButton.x = Settings.screenWidth / 2 + 5;
                rightButton.y = Settings.screenHeight - 50;
            }
            if (center != null) {
                centerButton.x = Settings.screenWidth / 2 - 35;
                centerButton.y = Settings.screenHeight - 50;
            }
        }
        // Each open clears the marker, so a caller that wants it must set showMarker after
        // opening.
        showMarker = false;
    }

    @Override
    public final void paint(Painter g) {
        // paint reads lines, so setText or open must have run first.
        g.setClip(0,
                0,
                Settings.screenWidth,
                Settings.screenHeight);
        // The box's bottom edge sits 38 above the bottom of the screen.
        int boxY = Settings.screenHeight
                - boxHeight
                - 38;
        int boxWidth = Settings.screenWidth
                - (margin
                << 1);
        Panels.drawPanel(margin,
                boxY, boxWidth,
                boxHeight,
                g);
        // Vertically center the text block inside the box
        int textY = boxY
                + (boxHeight
                - lines.length
                * Fonts.metrics.lineHeight)
                / 2 - 2;
        // The marker moves the text down 8 and is drawn 12 above the moved text position.
        if (showMarker) {
            textY += 8;
            Settings.drawMarker(Settings.centerX,
                    textY - 12, g);
        }
        int index = 0;
        while (index
                < lines.length) {
            // Each line is drawn at the screen centre with anchor 2, one line height below the
            // line before it.
            Fonts.writer.drawString(g,
                    lines[index],
                    Settings.centerX,
                    textY, 2);
            index++;
            textY += Fonts.metrics.lineHeight;
        }
        // The base class paints after the box and text, so anything it draws lands on top of them.
        super.paint(g);
    }

    @Override
    public final void update() {
        super.update();
    }
}
