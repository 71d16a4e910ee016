/*
 * Paints a scrolled panel of text rows, choosing how to draw each row by its leading marker. The
 * painter's origin is saved, moved up by the scroll amount while rows are drawn, and restored on
 * both exit paths. The font choice carries from one row to the next. The countdown state in the
 * countdown, lastTick and now fields lasts across paint calls and is shared by every "<" row.
 */
package app;
import app.main12.Config;

// Draws the panel's text lines, one row every 12 pixels. A line starting with "--" is drawn
// as a separator; "|font|text" and "|font|anchor|text" pick the font (and anchor) for this
// and the following lines; a line starting with "<" shows a counter that goes down once a second.
public final class CommandLineParser
		extends Widget
		implements Paintable {

	public final void paint(Painter painter,
            int scroll) {
        int left = x;
        int top = y;
        int panelWidth = width;
        // The caller's origin is saved here so it can be restored after painting, since the origin
        // is moved to (0, -scroll) for the row layout.
        int originX = painter.getOriginX();
        int originY = painter.getOriginY();
        painter.setOrigin(0,
                -scroll);
        // With the screen not visible, a panel at zero or negative x or y is skipped: finishPaint
        // does not run, and the origin is put back below.
        if (left > 0 && top > 0
                || Config.screen.visible) {
            // A value of -1 selects the standard font; rows without a "|" prefix reuse the last
            // index chosen by an earlier row.
            int fontIndex = -1;
            for (int row = 0; row
                    < lines.length; row++) {
                if (lines[row]
                        .startsWith("--")) {
                    painter.setColor(16777215);
                    // The rule is inset 10 pixels on each side and sits 6 pixels above the row's
                    // position; for example, a panel width of 200 gives a rule 180 pixels wide.
                    painter.fillRect(left
                            + 10,
                            top
                            + marginTop
                            + row * 12 - 6, panelWidth - 20, 1);
                } else {
                    TextFont font = TextFont.standard;
                    int anchor = 2;
                    String text = lines[row];
                    int selected;
                    if (lines[row]
                            .startsWith("|")) {
                        String[] parts;
                        // With three parts, the text comes from index 2; with four, the anchor
                        // comes from index 2 and the text from index 3. With any other count, the
                        // whole line is drawn as the text. A non-numeric index throws
                        // NumberFormatException.
                        if ((parts = StringUtil.split(lines[row],
                                "|", 0)).length == 3) {
                            text = parts[2];
                        }
                        if (parts.length == 4) {
                            text = parts[3];
                            anchor = Integer.parseInt(parts[2]);
                        }
                        fontIndex = selected = Integer.parseInt(parts[1]);
                    } else {
                        selected = fontIndex;
                    }
                    // An index outside -1 to 2 keeps the standard font, but it is still stored for
                    // later rows.
                    switch (selected) {
                        case -1:
                            font = TextFont.standard;
                            break;
                        case 0:
                            font = TextFont.small;
                            break;
                        case 1:
                            font = TextFont.medium;
                            break;
                        case 2:
                            font = TextFont.large;
                            break;
                        default:
                            break;
                    }
                    if (lines[row]
                            .startsWith("<")) {
                        // The second part holds the starting count and the third holds the text
                        // shown after the number.
                        String[] parts = StringUtil.split(StringUtil.split(lines[row],
                                "<", 0)[1], ">", 1);
                        // Once the count reaches zero, the next paint reloads it from the line.
                        // Otherwise it drops by one when at least 1000 ms have passed since
                        // lastTick, so repaints faster than once a second do not speed it up.
                        if (countdown
                                == 0) {
                            countdown = Integer.parseInt(parts[1]);
                        } else if ((now = Clock.now())
                                - lastTick
                                >= 1000L) {
                            lastTick = now;
                            countdown--;
                        }
                        font.drawString(painter,
                                new StringBuffer(String.valueOf(countdown))
                                .append(" ").append(parts[2]).toString(),
                                left
                                + panelWidth
                                / 2,
                                top
                                + marginTop
                                + row * 12
                                - textShift,
                                anchor);
                    } else {
                        // Anchor 2 centres text at the panel's middle, and anchor 1 places it 5
                        // pixels inside the right edge. Any other anchor draws nothing for the
                        // row.
                        if (anchor == 2) {
                            font.drawString(painter,
                                    text,
                                    left
                                    + panelWidth
                                    / 2,
                                    top
                                    + marginTop
                                    + row * 12
                                    - textShift,
                                    anchor);
                        }
                        if (anchor == 1) {
                            font.drawString(painter,
                                    text,
                                    left
                                    + panelWidth
                                    - 5,
                                    top
                                    + marginTop
                                    + row * 12
                                    - textShift,
                                    anchor);
                        }
                    }
                }
            }
            // The early return skips the origin restore below, so that restore runs only for
            // panels that were skipped.
            Config.finishPaint(painter);
            painter.setOrigin(originX,
                    originY);
            return;
        }
        painter.setOrigin(originX,
                originY);
    }
}
