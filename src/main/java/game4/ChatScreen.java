/*
 * Queues short text messages and draws the one at the head of the queue as a speech bubble. A
 * message with no character becomes a framed box with a tail and styled, wrapped lines; a message
 * with a character becomes a popup with the speaker's head, name, countdown and text. addInfo
 * enqueues a message and also logs character messages. layout derives lines and box geometry from
 * the current head, and both addInfo and update call it whenever the head changes, so paint always
 * draws from fresh geometry. update counts ticks and drops the head once its duration runs out.
 */
package game4;

import app.main7.AppConfig;

import javax.microedition.lcdui.Image;

public final class ChatScreen
        implements IActionListener {
    /**
     * FIFO of InfoItem objects; element 0 is the message on screen, and paint and update do
     * nothing while it is empty.
     */
    public MyVector infoWaitToShow = new MyVector("infoWaitToShow");
    /**
     * Head of infoWaitToShow as of the last layout; lines and the box fields below are derived
     * from it.
     */
    public InfoItem info;
    public int width = 100;
    private int baseY;
    public String[] lines;
    private static Image tailImage;
    /**
     * Ticks the current head has been shown, compared against info.duration in update and reset to
     * 0 when the head is dropped.
     */
    public int timeCount;
    /**
     * Type passed to the most recent addInfo call, not necessarily the type of the item now shown;
     * paint draws nothing inside the translate when it is 1.
     */
    private int type;
    /**
     * Box origin and size, all relative to the translated origin; layout sets them.
     */
    public int x;
    public int y;
    public int boxWidth;
    public int boxHeight;

    static {
        Static.regClass(21);
        cinitclone();
    }

    /**
     * Loads the shared tail image; clears drops it again, so this must run before paint after a
     * clears call.
     */
    public static void cinitclone() {
        tailImage = CanvasUtil.loadImage("/mainImage/myTexture2dgocnhon.png");
    }

    public final void clear() {
        lines = null;
        infoWaitToShow.removeAllElements();
    }

    /**
     * Draws relative to (offsetX, offsetY) and undoes that translate before returning, on both
     * exit paths. tailSide 1 puts the tail on one side; any other value mirrors it to the other.
     */
    public final void paint(MyGraphics g,
            int offsetX, int offsetY, int tailSide) {
        if (infoWaitToShow.size()
                != 0) {
            g.translate(offsetX,
                    offsetY);
            if (lines
                    != null
                    && lines.length
                    != 0
                    && type
                    != 1) {
                // At zoom 1 the popup is not lifted; otherwise it moves up popupShift/2, that is 5
                // pixels.
                int popupShift = MyGraphics.zoomLevel
                        == 1 ? 0 : 10;
                if (info.charInfo
                        == null) {
                    BoxPainter.paintFrame(g,
                            x,
                            y,
                            boxWidth,
                            boxHeight,
                            16777215, false);
                } else {
                    CanvasUtil.paintPopup(g,
                            x
                            - 23,
                            y
                            - popupShift / 2,
                            boxWidth
                            + 15);
                }
                if (info.charInfo
                        == null) {
                    // Tail x is -18 when tailSide is 1 and 17 otherwise. y is baseY-18, which is
                    // -11 with baseY at 7.
                    g.drawRegion(tailImage,
                            0, 0, 9, 8, tailSide == 1 ? 0 : 2, -3 + (tailSide == 1 ? -15 : 20),
                            -20
                            + baseY
                            + 2, 17);
                }
                // Style carried from the last prefixed line, so following unprefixed lines keep
                // its font; -1 means default font.
                int lastStyle = -1;
                for (int index = 0; index
                        < lines.length; index++) {
                    MyFont font = MyFont.defaultFont;
                    String line = lines[index];
                    int style;
                    // a line starting with '|' carries its style index in the second field
                    if (lines[index]
                            .startsWith("|")) {
                        String[] fields;
                        try {
                            if ((fields = StringUtil.split(lines[index],
                                    "|", 0)).length == 3) {
                                line = fields[2];
                            }
                            if (fields.length == 4) {
                                line = fields[3];
                                Integer.parseInt(fields[2]);
                            }
                            // A non-numeric fields[1] shows the whole line; with fewer than 3 fields
                            // the whole raw line is drawn.
                            lastStyle = style = Integer.parseInt(fields[1]);
                        } catch (NumberFormatException e) {
                            line = lines[index];
                            style = lastStyle;
                        }
                    } else {
                        style = lastStyle;
                    }
                    // Styles with no case, such as 6, fall through to default and keep the default
                    // font set above.
                    switch (style) {
                        case -1:
                            font = MyFont.defaultFont;
                            break;
                        case 0:
                            font = MyFont.styleFont0;
                            break;
                        case 1:
                            font = MyFont.styleFont1;
                            break;
                        case 2:
                            font = MyFont.styleFont2;
                            break;
                        case 3:
                            font = MyFont.styleFont3;
                            break;
                        case 4:
                            font = MyFont.styleFont4;
                            break;
                        case 5:
                            font = MyFont.styleFont5;
                            break;
                        case 7:
                            font = MyFont.styleFont7;
                            break;
                        default:
                            break;
                    }
                    if (info.charInfo
                            == null) {
                        font.drawString(g,
                                line, 0,
                                -15
                                + baseY
                                + index * 12
                                - lines.length
                                * 12 - 9, 2);
                    } else {
                        if (MyGraphics.zoomLevel
                                == 1) {
                            // Countdown number at the box's top-right; only the font and the y
                            // offset (+5 or -3) depend on the zoom.
                            MyFont.zoomFont.drawString(g,
                                    new StringBuffer(String.valueOf(info.countdown))
                                    .toString(),
                                    x
                                    + boxWidth
                                    - 5,
                                    y
                                    + 5, 1);
                        } else {
                            MyFont.accentFont.drawString(g,
                                    new StringBuffer(String.valueOf(info.countdown))
                                    .toString(),
                                    x
                                    + boxWidth
                                    - 5,
                                    y
                                    - 3, 1);
                        }
                        // A countdown of 0 returns before the head, name, hint and text are drawn,
                        // after the translate back.
                        if (info.countdown
                                == 0) {
                            g.translate(-offsetX, -offsetY);
                            return;
                        }
                        CharInfo charInfo = info.charInfo;
                        // Head image is centred vertically in the box, 10 pixels in from its left
                        // edge.
                        int headX = x
                                + 10;
                        int headY = y
                                + boxHeight
                                / 2;
                        ImagePainter.paintById(g,
                                GameScreen.partSets[charInfo.head].parts[charInfo.partFrames[0][0][0]].id,
                                headX, headY, 0, 10);
                        if (MyGraphics.zoomLevel
                                == 1) {
                            (info.highlighted
                                    ? MyFont.accentFont
                                    : MyFont.nameFont)
                                    .drawString(g,
                                    info.charInfo.name,
                                    x
                                    + 12,
                                    y
                                    + 3, 0);
                        } else {
                            (info.highlighted
                                    ? MyFont.accentFont
                                    : MyFont.nameFont)
                                    .drawString(g,
                                    info.charInfo.name,
                                    x
                                    + 12,
                                    y
                                    - 3, 0);
                        }
                        // The key hint appears only on non-touch devices; the QWERTY flag selects
                        // which of the two hint strings is drawn.
                        if (!AppConfig.touchScreen) {
                            if (!Device.isQwerty) {
                                MyFont.hintFont.drawString(g,
                                        "Nh\u1ea5n # \u0111\u1ec3 chat",
                                        x
                                        + boxWidth
                                        / 2 + 10,
                                        y
                                        + boxHeight,
                                        2);
                            } else {
                                MyFont.hintFont.drawString(g,
                                        "Nh\u1ea5n Y \u0111\u1ec3 chat",
                                        x
                                        + boxWidth
                                        / 2 + 10,
                                        y
                                        + boxHeight,
                                        2);
                            }
                        }
                        if (MyGraphics.zoomLevel
                                != 1) {
                            String[] wrapped = MyFont.chatFont.splitFontArray(line,
                                    120);
                            for (int k = 0; k < wrapped.length; k++) {
                                MyFont.chatFont.drawString(g,
                                        wrapped[k],
                                        x
                                        + 12,
                                        y
                                        + 8 + (k << 3) - 3, 0);
                            }
                            // Restores the clip after the wrapped text, then skips the TextPainter
                            // path used at zoom 1.
                            AppConfig.resetClip(g);
                            continue;
                        }
                        TextPainter.paintText(g,
                                line,
                                x
                                + 14,
                                y
                                + boxHeight
                                / 2 + 2,
                                boxWidth
                                - 16,
                                boxHeight,
                                MyFont.chatFont);
                    }
                }
            }
            g.translate(-offsetX,
                    -offsetY);
        }
    }

    /**
     * Meant to be called once per tick. The head only ages while its countdown is 0, so an item
     * with a nonzero countdown stays until something else clears it.
     */
    public final void update() {
        if (infoWaitToShow.size()
                != 0
                && info.countdown
                == 0) {
            timeCount++;
            if (timeCount
                    >= info.duration) {
                timeCount = 0;
                infoWaitToShow.removeElementAt(0);
                if (infoWaitToShow.size()
                        == 0) {
                    return;
                }
                // The next item becomes current, and layout must run before the next paint.
                info = (InfoItem) infoWaitToShow.firstElement();
                layout();
            }
        }
    }

    /**
     * Example with no character and 2 lines: x = -51, y = -15+7-24-15 = -47, boxWidth = 102,
     * boxHeight = 3*12+1 = 37. With a character there is always one line, so y = -35, boxWidth =
     * 132 and boxHeight = 30.
     */
    public final void layout() {
        width = 100;
        if (AppConfig.screenWidth
                == 128) {
            width = 128;
        }
        if (info.charInfo
                != null) {
            // Character messages are never pre-split here; wrapping happens in paint instead.
            lines = new String[]{info.text};
        } else {
            lines = MyFont.styleFont3.splitFontArray(info.text,
                    width
                    - 10);
        }
        baseY = 7;
        x = 0
                - width
                / 2 - 1;
        y = -15
                + baseY
                - lines.length
                * 12 - 15;
        boxWidth = width
                + 2
                + (info.charInfo
                != null ? 30 : 0);
        boxHeight = (lines.length
                + 1) * 12 + 1
                + (info.charInfo
                != null ? 5 : 0);
    }

    /**
     * Examples of the duration rules below. Type 0 with a 40-character text gets 40, which is then
     * raised to 70. Type 3 with 100 characters gets duration 300 and countdown 25, and any text
     * under 60 characters gets the minimum countdown of 15.
     */
    public final void addInfo(String s,
            int infoType,
            CharInfo charInfo,
            boolean highlighted) {
        type = infoType;
        // Drops the oldest item once there are more than 10, so the queue reaches at most 11 after
        // the add below.
        if (infoWaitToShow.size()
                > 10) {
            infoWaitToShow.removeElementAt(0);
        }
        // Only consecutive repeats are rejected, comparing against the last queued text; such a
        // call still updates type.
        if (infoWaitToShow.size()
                > 0
                && s.equals(((InfoItem) infoWaitToShow.lastElement()).text)) {
            return;
        }
        InfoItem item = new InfoItem(s);
        if (type
                == 0) {
            item.duration = s.length();
        }
        // Raises any duration below 70 to 70 before types 1 and 3 override it, whatever the
        // default set by InfoItem.
        if (item.duration
                < 70) {
            item.duration = 70;
        }
        if (type
                == 1) {
            item.duration = 10000000;
        }
        if (type
                == 3) {
            item.duration = 300;
            item.startTime = System.currentTimeMillis();
            item.countdown = s.length()
                    / 4;
            if (item.countdown
                    < 15) {
                item.countdown = 15;
            }
        }
        if (charInfo != null) {
            item.charInfo = charInfo;
            item.highlighted = highlighted;
            ChatLog log = AppConfig.chatLog;
            InfoItem entry = item;
            ChatLog logRef = log;
            // Newest log entry goes first, and the log is trimmed to the 20 most recent.
            log.messages.insertElementAt(entry,
                    0);
            if (logRef.messages.size()
                    > 20) {
                logRef.messages.removeElementAt(logRef.messages.size()
                        - 1);
            }
            if (AppConfig.touchScreen
                    && AppConfig.chatLog.showPopups) {
                // The command carries action id 1000, which perform handles, and the item itself
                // as its data.
                GameScreen.instance.chatCommand = new Command(Texts.chatCommandLabel,
                        this, 1000, item);
            }
        }
        // Character messages join the on-screen queue only when popups are enabled; others always
        // do.
        if (charInfo != null
                && AppConfig.chatLog.showPopups
                || charInfo == null) {
            infoWaitToShow.addElement(item);
        }
        // A size of 1 means the queue was empty before this add, so the new item becomes current
        // at once.
        if (infoWaitToShow.size()
                == 1) {
            info = (InfoItem) infoWaitToShow.firstElement();
            layout();
        }
        // These conditions include the ones under which chatCommand was just created. It is placed
        // only when the screen is wide enough: with boxWidth 132, screenWidth must exceed 337.
        if (AppConfig.touchScreen
                && charInfo != null
                && AppConfig.chatLog.showPopups
                && AppConfig.screenWidth
                - 50 > 155
                + boxWidth) {
            GameScreen.instance.chatCommand.x = AppConfig.screenWidth
                    - boxWidth
                    - 50;
            GameScreen.instance.chatCommand.y = 35;
        }
    }

    /**
     * Answers the chat command built in addInfo; any other action id is ignored.
     */
    public final void perform(int actionId,
            Object data) {
        if (actionId == 1000) {
            ChatInput input = ChatInput.getInstance();
            GameScreen.prepareChat();
            input.open(Texts.chatInputTitle);
        }
    }

    /**
     * Releases the tail image; cinitclone reloads it.
     */
    public static void clears() {
        tailImage = null;
    }
}
