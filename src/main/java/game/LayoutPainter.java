/*
 * Draws a text panel, unless the UI root is both active and blocking. When the panel's left and
 * top are both positive, or compact mode is on, it draws the background, an optional header and a
 * numeric footer. It then draws each entry of lines, where a prefix can make the entry a
 * separator, change its style and anchor, or turn it into a countdown. A row of markers and the
 * key effects come last. The countdown and lastTick fields keep their values between calls, so the
 * countdown advances across frames.
 */
package game;
import javax.microedition.lcdui.Graphics;

import app.TextFont;
import app.main12.Config;
import app5.Panels;

import unnamed.Effects;

public final class LayoutPainter extends BaseLayout implements Drawable {

    public final void render(Graphics g) {
        if (UIRoot.getInstance().active && UIRoot.getInstance().blocking) {
            return;
        }

        Config.restoreClip(g);

        int x = left;
        int y = top;
        // The panel and the marker row use this width, widened by 2, but line text is placed using
        // the plain width.
        int w = width + 2;
        int h = height;

        // Style index from the last "|" line; later lines without a prefix keep it.
        int align = -1;

        // If this test fails, render draws nothing at all, not even the key effects at the end.
        if ((x > 0 && y > 0) || Config.compact) {
            Panels.drawPanel(g, x, y, w, h, 0xFFFFFF, false);

            if (header != null) {
                TextFont.standard.drawStyled(g, header.value,
                        left + 14, top, 0,
                        Palette.headerColor);
            }
            // A footer of 0 means no footer is drawn.
            if (footer != 0) {
                TextFont.standard.drawStyled(g, String.valueOf(footer),
                        left + w / 2, top + height - 15,
                        0, Palette.footerColor);
            }

            if (scroller != null) {
                // The clip keeps the text out of the bottom 16 pixels, where the markers sit. The
                // translation scrolls the content up by the scroller offset and stays in place
                // until the reset below.
                g.setClip(x, y, w, h - 16);
                g.translate(0, -scroller.offset);
            }

            // Line prefixes: "--" separator, "|" style and anchor, "<" countdown text.
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("--")) {
                    g.setColor(0);
                    g.fillRect(x + 10, top + textTop + i * 12 + 6, w - 20, 1);
                } else {
                    TextFont item = TextFont.medium;
                    // Anchor code 2 centres the line and code 1 sets it 5 pixels from the right
                    // edge. Any other code leaves a plain line undrawn.
                    int lineCode = 2;
                    String lineText = lines[i];

                    if (lines[i].startsWith("|")) {
                        String[] parts;
                        // Three parts give the style in parts[1] and the text in parts[2]. Four
                        // parts also carry the anchor code in parts[2] and move the text to
                        // parts[3]. With any other count the whole line, prefix included, stays as
                        // the text.
                        if ((parts = TextUtil.split(lines[i], "|", 0)).length == 3) {
                            lineText = parts[2];
                        }
                        if (parts.length == 4) {
                            lineText = parts[3];
                            lineCode = Integer.parseInt(parts[2]);
                        }
                        align = Integer.parseInt(parts[1]);
                    }

                    // Style 6 and values above 7 fall to default, which leaves TextFont.medium; the
                    // style still carries over to later lines.
                    switch (align) {
                        case -1:
                            item = TextFont.medium;
                            break;
                        case 0:
                            item = TextFont.colorFont0;
                            break;
                        case 1:
                            item = TextFont.colorFont1;
                            break;
                        case 2:
                            item = TextFont.colorFont2;
                            break;
                        case 3:
                            item = TextFont.colorFont3;
                            break;
                        case 4:
                            item = TextFont.colorFont4;
                            break;
                        case 5:
                            item = TextFont.colorFont5;
                            break;
                        case 7:
                            item = TextFont.colorFont7;
                            break;
                        default:
                            break;
                    }

                    if (lines[i].startsWith("<")) {
                        // tag[1] gives the starting value and tag[2] the label written after the
                        // number.
                        String[] tag = TextUtil.split(TextUtil.split(lines[i], "<", 0)[1], ">", 1);

                        // Start the countdown from the tag, then decrease it once per second.
                        if (countdown == 0) {
                            // For a tag value of 3 the line shows 3, 2, 1 and then 0. On the next
                            // render it starts again at 3.
                            countdown = Integer.parseInt(tag[1]);
                        } else if ((now = System.currentTimeMillis()) - lastTick >= 1000L) {
                            lastTick = now;
                            countdown--;
                        }

                        // Countdown text is always centred horizontally, and lineCode is still
                        // passed as the anchor.
                        item.drawString(g,
                                new StringBuffer(String.valueOf(countdown)).append(" ").append(tag[2]).toString(),
                                left + width / 2,
                                top + textTop + i * 12 - textScroll + 12, lineCode);
                    } else {
                        // Rows are 12 pixels apart. For example, with textTop 20, textScroll 0 and
                        // i = 2, the row is drawn at top + 56.
                        if (lineCode == 2) {
                            item.drawString(g, lineText,
                                    left + width / 2,
                                    top + textTop + i * 12 - textScroll + 12, lineCode);
                        }

                        if (lineCode == 1) {
                            item.drawString(g, lineText,
                                    left + width - 5,
                                    top + textTop + i * 12 - textScroll + 12, lineCode);
                        }
                    }
                }
            }

            if (markerCount > 0) {
                for (int i = 0; i < markerCount; i++) {
                    // The row is centred on the panel. For example, with w = 200 and 3 markers,
                    // the first marker sits at x + 70 plus the image offset, and each next one is
                    // 20 pixels further right. Anchor 3 centres each image on its point.
                    g.drawImage(Images.markerOff,
                            x + w / 2 - markerCount * 20 / 2 + i * 20 + Images.imageOffset(Images.markerOn),
                            y + h - 13, 3);
                }
            }

            // Filled markers are drawn over the empty ones, from the same start position.
            if (filledCount > 0) {
                for (int i = 0; i < filledCount; i++) {
                    g.drawImage(Images.markerOn,
                            x + w / 2 - markerCount * 20 / 2 + i * 20 + Images.imageOffset(Images.markerOn),
                            y + h - 13, 3);
                }
            }

            Graphics s = g;

            // Removing the current translation undoes the scroller shift, and the full-screen clip
            // lets the key effects draw outside the panel.
            s.translate(-s.getTranslateX(), -s.getTranslateY());
            s.setClip(0, 0, Config.screenWidth, Config.screenHeight);

            if (centerKey != null) {
                Effects.draw(s, null, centerKey, null);
            }
            if (leftKey != null) {
                // The right key is passed only together with the left key, so it is not drawn
                // while leftKey is null.
                Effects.draw(s, leftKey, null, rightKey);
            }
            return;
        }
    }
}
