/*
 * Queues info messages and shows the head of the queue in a bubble: either a plain box with an
 * arrow, or a chat frame with the head image, name, countdown and text of a character. addInfo
 * builds an item, sets its display time from its type, may record it in Settings.infoHistory, and
 * appends it. When an item becomes the only entry, setInfo lays out its lines and box. update,
 * called each tick, drops the head after info.time ticks and lays out the next one. paint reads
 * info, lines and the box fields that setInfo fills, so setInfo must run before paint draws a new
 * head.
 */
package p;

import javax.microedition.lcdui.Image;

import app.main11.Settings;

/**
 * Queue of info messages that are shown one at a time in a popup bubble.
 */
public final class GameCanvas implements IActionListener {

    /**
     * Index 0 is the item being shown; addInfo trims the front so at most eleven entries remain
     * after an add.
     */
    public NamedVector infoWaitToShow = new NamedVector("infoWaitToShow");

    /**
     * Head item whose layout is in lines and x, y, w, h; addInfo and update assign it.
     */
    public InfoItem info;

    public int width = 100;

    private int baseY;

    public String[] lines;

    private static Image arrowImage;

    /**
     * Ticks counted by update for the head item, reset to 0 when the head is dropped.
     */
    public int counter;

    /**
     * Type of the most recently added item, not of the head; a value of 1 stops paint from drawing
     * the text.
     */
    private int type;

    /**
     * Box rectangle relative to the origin passed to paint, computed by setInfo.
     */
    public int x;

    public int y;

    public int w;

    public int h;

    static {
        Static.regClass(21);
        cinitclone();
    }

    /**
     * clears() sets the image to null, so this must run again before paint draws the arrow.
     */
    public static void cinitclone() {
        arrowImage = PaintUtils.createImage("/mainImage/myTexture2dgocnhon.png");
    }

    /**
     * With lines null paint draws nothing, though info still refers to the old head.
     */
    public final void clear() {
        lines = null;
        infoWaitToShow.removeAllElements();
    }

    /**
     * arrowDir 1 draws the arrow unmirrored at x -18; any other value mirrors it (transform 2) at
     * x 17.
     */
    public final void paint(MyGraphics g, int tx, int ty, int arrowDir) {
        if (infoWaitToShow.size() != 0) {
            g.translate(tx, ty);
            if (lines != null && lines.length != 0 && type != 1) {
                // Away from zoom level 1 the character frame is raised by 5 pixels.
                int zoomOffset = MyGraphics.zoomLevel == 1 ? 0 : 10;
                if (info.character == null) {
                    PopUp.paintBox(g, x, y, w, h, 16777215, false);
                } else {
                    PaintUtils.paintFrame(g, x - 23, y - zoomOffset / 2, w + 15);
                }
                if (info.character == null) {
                    // Anchor 17 is TOP|HCENTER; with baseY 7 the arrow top sits at -11.
                    g.drawRegion(arrowImage, 0, 0, 9, 8, arrowDir == 1 ? 0 : 2, -3 + (arrowDir == 1 ? -15 : 20),
                            -20 + baseY + 2, 17);
                }
                // a line may start with "|code|" to choose its font; the code also applies to the following lines
                int lastColor = -1;
                for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                    GameFont font = GameFont.fontDefault;
                    String text = lines[lineIndex];
                    int color;
                    if (lines[lineIndex].startsWith("|")) {
                        String[] parts;
                        try {
                            // For "|3|hello", split gives ["", "3", "hello"], so text becomes
                            // hello and color 3.
                            if ((parts = TextUtils.split(lines[lineIndex], "|", 0)).length == 3) {
                                text = parts[2];
                            }
                            if (parts.length == 4) {
                                text = parts[3];
                                Integer.parseInt(parts[2]);
                            }
                            // The leading "|" makes parts[0] empty, so parts[1] is the code; a
                            // non-numeric code shows the whole line. With four parts the third is
                            // parsed only to validate it.
                            lastColor = color = Integer.parseInt(parts[1]);
                        } catch (NumberFormatException e) {
                            // On a bad code the raw line is shown in the previous line's font.
                            text = lines[lineIndex];
                            color = lastColor;
                        }
                    } else {
                        color = lastColor;
                    }
                    // Codes 6, 8 and above keep fontDefault.
                    switch (color) {
                        case -1:
                            font = GameFont.fontDefault;
                            break;
                        case 0:
                            font = GameFont.fontColor0;
                            break;
                        case 1:
                            font = GameFont.fontColor1;
                            break;
                        case 2:
                            font = GameFont.fontColor2;
                            break;
                        case 3:
                            font = GameFont.fontColor3;
                            break;
                        case 4:
                            font = GameFont.fontColor4;
                            break;
                        case 5:
                            font = GameFont.fontColor5;
                            break;
                        case 7:
                            font = GameFont.fontColor7;
                            break;
                        default:
                            break;
                    }
                    if (info.character == null) {
                        font.drawString(g, text, 0, -15 + baseY + lineIndex * 12 - lines.length * 12 - 9, 2);
                    } else {
                        if (MyGraphics.zoomLevel == 1) {
                            // The countdown number goes at the top-right corner of the frame.
                            GameFont.fontCountdown.drawString(g,
                                    new StringBuffer(String.valueOf(info.countdown)).toString(),
                                    x + w - 5, y + 5, 1);
                        } else {
                            GameFont.fontHighlight.drawString(g,
                                    new StringBuffer(String.valueOf(info.countdown)).toString(),
                                    x + w - 5, y - 3, 1);
                        }
                        // While the countdown is zero, only the countdown number is drawn and the
                        // rest of the bubble is skipped; the translation is undone before
                        // returning.
                        if (info.countdown == 0) {
                            g.translate(-tx, -ty);
                            return;
                        }
                        GameCharacter ch = info.character;
                        int headX = x + 10;
                        int headY = y + h / 2;
                        // The head image is centred vertically at the left edge of the frame.
                        ImageDrawer.drawImage(g,
                                GameScreen.parts[ch.head].frames[GameCharacter.partInfo[0][0][0]].imageId,
                                headX, headY, 0, 10);
                        if (MyGraphics.zoomLevel == 1) {
                            (info.highlight ? GameFont.fontHighlight : GameFont.fontNormal)
                                    .drawString(g, info.character.name, x + 12, y + 3, 0);
                        } else {
                            (info.highlight ? GameFont.fontHighlight : GameFont.fontNormal)
                                    .drawString(g, info.character.name, x + 12, y - 3, 0);
                        }
                        // The key hint appears only on non-touch devices and names # or Y
                        // depending on whether the keyboard is QWERTY.
                        if (!Settings.isTouch) {
                            if (!DeviceInfo.isQwerty) {
                                GameFont.fontHint.drawString(g, "Nh\u1ea5n # \u0111\u1ec3 chat", x + w / 2 + 10, y + h, 2);
                            } else {
                                GameFont.fontHint.drawString(g, "Nh\u1ea5n Y \u0111\u1ec3 chat", x + w / 2 + 10, y + h, 2);
                            }
                        }
                        // At other zoom levels the text is wrapped to 120 pixels with rows 8
                        // pixels apart, and continue skips paintText.
                        if (MyGraphics.zoomLevel != 1) {
                            String[] rows = GameFont.fontChat.splitFontArray(text, 120);
                            for (int row = 0; row < rows.length; row++) {
                                GameFont.fontChat.drawString(g, rows[row], x + 12, y + 8 + (row << 3) - 3, 0);
                            }
                            Settings.resetGraphics(g);
                            continue;
                        }
                        TextPainter.paintText(g, text, x + 14, y + h / 2 + 2, w - 16, h, GameFont.fontChat);
                    }
                }
            }
            // Undoes the translation so the caller's origin is restored.
            g.translate(-tx, -ty);
        }
    }

    public final void update() {
        // While the head's countdown is not zero, the timer does not advance.
        if (infoWaitToShow.size() != 0 && info.countdown == 0) {
            counter++;
            if (counter >= info.time) {
                counter = 0;
                infoWaitToShow.removeElementAt(0);
                // When the queue empties, info keeps the dropped item, but paint draws nothing
                // because the size check fails.
                if (infoWaitToShow.size() == 0) {
                    return;
                }
                info = (InfoItem) infoWaitToShow.firstElement();
                setInfo();
            }
        }
    }

    /**
     * Example with width 100 and two wrapped lines: x -51, y -47, w 102, h 37. A character item
     * has one line, giving y -35, w 132, h 30.
     */
    public final void setInfo() {
        width = 100;
        if (Settings.screenWidth == 128) {
            width = 128;
        }
        if (info.character != null) {
            lines = new String[]{info.text};
        } else {
            // Character items keep their text as one line for paintText; other items are wrapped
            // to width minus 10.
            lines = GameFont.fontColor3.splitFontArray(info.text, width - 10);
        }
        baseY = 7;
        x = 0 - width / 2 - 1;
        y = -15 + baseY - lines.length * 12 - 15;
        w = width + 2 + (info.character != null ? 30 : 0);
        h = (lines.length + 1) * 12 + 1 + (info.character != null ? 5 : 0);
    }

    public final void addInfo(String text, int infoType, GameCharacter character, boolean highlight) {
        type = infoType;
        // Drops the oldest entry once more than ten are queued, even if it is the one being shown.
        if (infoWaitToShow.size() > 10) {
            infoWaitToShow.removeElementAt(0);
        }
        // Text equal to the last queued item is ignored, although type has already been changed.
        if (infoWaitToShow.size() > 0 && text.equals(((InfoItem) infoWaitToShow.lastElement()).text)) {
            return;
        }
        InfoItem item = new InfoItem(text);
        if (type == 0) {
            // Type 0 shows for one tick per character, with a minimum of 70: 40 chars give 70, 120
            // chars give 120.
            item.time = text.length();
        }
        if (item.time < 70) {
            item.time = 70;
        }
        if (type == 1) {
            // Type 1 stays for ten million ticks, effectively until cleared.
            item.time = 10000000;
        }
        if (type == 3) {
            item.time = 300;
            item.startTime = System.currentTimeMillis();
            // Type 3 gets a countdown of a quarter of the length, at least 15: 80 chars give 20,
            // 40 chars give 15.
            item.countdown = text.length() / 4;
            if (item.countdown < 15) {
                item.countdown = 15;
            }
        }
        if (character != null) {
            item.character = character;
            item.highlight = highlight;
            InfoHistory history = Settings.infoHistory;
            // History keeps the newest item first and is capped at 20 by dropping the tail.
            history.items.insertElementAt(item, 0);
            if (history.items.size() > 20) {
                history.items.removeElementAt(history.items.size() - 1);
            }
            if (Settings.isTouch && Settings.infoHistory.enabled) {
                // The touch button calls perform on this object with action 1000 and the item.
                GameScreen.instance.infoCommand = new Command(Texts.chatCommand, this, 1000, item);
            }
        }
        // Character items are queued only when history is enabled; other items are always queued.
        if (character != null && Settings.infoHistory.enabled || character == null) {
            infoWaitToShow.addElement(item);
        }
        // Only an item that becomes the head is laid out now; later items wait for update.
        if (infoWaitToShow.size() == 1) {
            info = (InfoItem) infoWaitToShow.firstElement();
            setInfo();
        }
        if (Settings.isTouch && character != null && Settings.infoHistory.enabled
                && Settings.screenWidth - 50 > 155 + w) {
            GameScreen.instance.infoCommand.x = Settings.screenWidth - w - 50;
            GameScreen.instance.infoCommand.y = 35;
        }
    }

    public final void perform(int actionId, Object data) {
        // Action 1000 resets the game screen state and opens chat input with the chat prompt.
        if (actionId == 1000) {
            ChatInput chat = ChatInput.getInstance();
            GameScreen.resetState();
            chat.open(Texts.chatPrompt);
        }
    }

    /**
     * Releases the arrow image; cinitclone reloads it.
     */
    public static void clears() {
        arrowImage = null;
    }
}
