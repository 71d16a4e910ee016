/*
 * Lays out and draws a framed text box near the bottom of the screen. setText wraps the text to
 * the width left after side padding and sizes the box from the line count; the four-argument form
 * also stores three rectangles and, when labels are shown, places them in a row near the bottom.
 * draw renders the box, the lines and, when ready is set, a marker, then the base drawing. show
 * sets the title and registers this screen as Settings.dialog.
 */
package app;

import app.main3.Settings;

public final class Screen extends BaseScreen {

    /**
     * Hauteur de la zone de texte.
     */
    private int top;

    /**
     * Padding is 10 at widths up to 176, 80 above 320 and 35 between, so a width of 240 keeps 35.
     */
    public Screen() {
        padding = 35;
        if (Settings.width <= 176) padding = 10;
        if (Settings.width > 320) padding = 80;
    }

    public final void show() {
        setText(Texts.title, null, null, null);
        Settings.dialog = this;
    }

    private int padding;
    private String[] lines;

    public final void setText(String text) {

        // With width 240 and padding 35, lines wrap at 240 - 70 - 20 = 150.
        final int width = Settings.width - (padding << 1) - 20;

        // Découper le texte selon la largeur disponible.
        lines = Fonts.current.wrap(text, width);

        // The box stays 80 high up to four lines; from five it grows with the text, so six lines
        // of height 12 give 92.
        top = 80;
        if (lines.length >= 5)
            top = Fonts.current.lineHeight * lines.length + 20;

    }

    /**
     * Si vrai, un repère est dessiné au-dessus du texte.
     */
    public boolean ready;

    public final void setText(String title, Rect one, Rect two, Rect three) {

        lines = Fonts.current.wrap(title, Settings.width - (padding << 1) - 20);

        first = one; second = two; third = three;
        top = 80;

        if (lines.length >= 5)
            top = Fonts.current.lineHeight * lines.length + 20;

        if (Settings.showLabels) {
            if (first != null) {
                // All three sit 50 pixels above the bottom: the first left of centre, the third
                // right of it, the second straddling it.
                first.left = (Settings.width / 2) - 68 - 5;
                first.top = Settings.height - 50;
            }
            if (third != null) {
                third.left = (Settings.width / 2) + 5;
                third.top = Settings.height - 50;
            }
            if (second != null) {
                second.left = (Settings.width / 2) - 35;
                second.top = Settings.height - 50;
            }
        }

        // New text clears ready, so the marker stays hidden until ready is set again.
        ready = false;
    }

    public final void draw(Canvas canvas) {

        canvas.setBounds(0, 0, Settings.width, Settings.height);

        // The local top is the box's upper edge, found from the field, which holds the box height;
        // the box ends 38 pixels above the bottom.
        final int top = Settings.height - this.top - 24 - 14;

        final int width = Settings.width - (padding << 1);

        // Dessiner le cadre de la zone de texte.
        Box.draw(padding, top, width, this.top, canvas);

        // Centrer verticalement les lignes dans le cadre.
        int y = top + (this.top - lines.length * Fonts.current.lineHeight) / 2 - 2;

        // The marker pushes the text down 8 pixels and is drawn 12 above the first line.
        if (ready) {
            y += 8;
            Settings.drawMarker(Settings.font, y - 12, canvas);
        }

        for (int i = 0; i < lines.length; i++) {
            Fonts.current.drawString(canvas, lines[i], Settings.font, y, 2);
            y += Fonts.current.lineHeight;
        }
        // The base drawing runs last, so it appears over the box and text.
        super.draw(canvas);
    }

    public final void reset() {
        super.reset();
    }
}
