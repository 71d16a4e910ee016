/*
 * Queues notices and chat messages and paints the one at the head of the queue as a popup or chat
 * bubble. addInfo builds an InfoMessage, sets its display time by type and enqueues it. When the
 * queue holds a single element, addInfo makes it infoDialog and calls setInfo, which computes
 * lines and the x, y, w, h box that paint relies on. update counts ticks while the head's
 * countdown is zero and, once its time is reached, removes it and lays out the next message.
 * perform opens the chat text field when the chat command created in addInfo fires.
 */
package app;

import app.main5.GameConfig;

import javax.microedition.lcdui.Image;

public final class ChatScreen implements IActionListener {
    /**
     * Pending messages in arrival order; while it is non-empty its first element is the one held
     * in infoDialog.
     */
    public MyVector infoWaitToShow = new MyVector("infoWaitToShow");
    public InfoMessage infoDialog;
    /**
     * Box width used by setInfo: 100, or 128 on a 128-pixel-wide screen.
     */
    public int textWidth = 100;
    private int yOffset;
    public String[] lines;
    private static Image imgCorner;
    public int timeCount;
    /**
     * Type from the most recent addInfo call; while it is 1, paint draws nothing.
     */
    private int type;
    /**
     * Box geometry relative to the translated origin, recomputed by setInfo for each new head
     * message.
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
     * clears sets imgCorner to null, so this must run again before a notice bubble is painted.
     */
    public static void cinitclone() {
        imgCorner = GameCanvas.loadImage("/mainImage/myTexture2dgocnhon.png");
    }

    public final void clearInfo() {
        lines = null;
        infoWaitToShow.removeAllElements();
    }

    /**
     * Draws only while the queue is non-empty. side picks the corner's flip and x position: 1
     * gives transform 0 at x -18, anything else gives transform 2 at x 17.
     */
    public final void paint(MyGraphics g, int translateX, int translateY, int side) {
        if (infoWaitToShow.size() != 0) {
            g.translate(translateX, translateY);
            if (lines != null && lines.length != 0 && type != 1) {
                // At zoom levels other than 1, the chat frame is lifted by half of this value, 5
                // pixels.
                int popupOffset = MyGraphics.zoomLevel == 1 ? 0 : 10;
                if (infoDialog.charInfo == null) {
                    PopUp.paintPopUp(g, x, y, w, h, 16777215, false);
                } else {
                    GameCanvas.paintFrame(g, x - 23, y - popupOffset / 2, w + 15);
                }
                if (infoDialog.charInfo == null) {
                    g.drawRegion(imgCorner, 0, 0, 9, 8, side == 1 ? 0 : 2, -3 + (side == 1 ? -15 : 20),
                            -20 + yOffset + 2, 17);
                }
                // Kept across loop iterations so a line without a prefix reuses the font of the
                // previous prefixed line; -1 selects the default font.
                int lastFontType = -1;
                for (int i = 0; i < lines.length; i++) {
                    MyFont font = MyFont.fontDefault;
                    String s = lines[i];
                    int fontType;
                    // A line starting with "|" carries a font type: |type|text or |type|value|text
                    if (lines[i].startsWith("|")) {
                        String[] ss;
                        try {
                            // For a line such as "|2|Hello", the text is "Hello" and the font type
                            // is 2. If the split yields neither 3 nor 4 parts, the whole line
                            // stays as the text, but the type is still read from the second part.
                            if ((ss = StringUtil.split(lines[i], "|", 0)).length == 3) {
                                s = ss[2];
                            }
                            if (ss.length == 4) {
                                s = ss[3];
                                // The third field of a four-part line is parsed as a number and
                                // the result discarded.
                                Integer.parseInt(ss[2]);
                            }
                            lastFontType = fontType = Integer.parseInt(ss[1]);
                        } catch (NumberFormatException e) {
                            // Text that only begins like a prefix is shown whole, in the last type.
                            s = lines[i];
                            fontType = lastFontType;
                        }
                    } else {
                        fontType = lastFontType;
                    }
                    // Types 6 and any other unlisted value keep fontDefault, which font was set to
                    // above.
                    switch (fontType) {
                        case -1:
                            font = MyFont.fontDefault;
                            break;
                        case 0:
                            font = MyFont.fontNotice;
                            break;
                        case 1:
                            font = MyFont.fontSystem;
                            break;
                        case 2:
                            font = MyFont.fontHighlight;
                            break;
                        case 3:
                            font = MyFont.fontInfo;
                            break;
                        case 4:
                            font = MyFont.fontDim;
                            break;
                        case 5:
                            font = MyFont.fontAccent;
                            break;
                        case 7:
                            font = MyFont.fontSpecial;
                            break;
                        default:
                            break;
                    }
                    if (infoDialog.charInfo == null) {
                        // With yOffset 7, line i of n sits at 12i - 12n - 17, so with two lines
                        // the first is at -41 and the second at -29.
                        font.drawString(g, s, 0, -15 + yOffset + i * 12 - lines.length * 12 - 9, 2);
                    } else {
                        // Chat bubbles show the remaining countdown at the top right, with a
                        // different font and height for each zoom level.
                        if (MyGraphics.zoomLevel == 1) {
                            MyFont.fontLarge.drawString(g,
                                    new StringBuffer(String.valueOf(infoDialog.countdown)).toString(),
                                    x + w - 5, y + 5, 1);
                        } else {
                            MyFont.fontServerName.drawString(g,
                                    new StringBuffer(String.valueOf(infoDialog.countdown)).toString(),
                                    x + w - 5, y - 3, 1);
                        }
                        // While a chat bubble's countdown is zero, painting stops here and returns
                        // after undoing the translate applied above.
                        if (infoDialog.countdown == 0) {
                            g.translate(-translateX, -translateY);
                            return;
                        }
                        Char charInfo = infoDialog.charInfo;
                        // The speaker's head image is centred vertically, 10 pixels in from the
                        // left edge of the box.
                        int headX = x + 10;
                        int headY = y + h / 2;
                        ImageStore.drawImage(g,
                                GameScr.parts[charInfo.head].images[Char.partFrames[0][0][0]].id,
                                headX, headY, 0, 10);
                        if (MyGraphics.zoomLevel == 1) {
                            (infoDialog.isChatServer ? MyFont.fontServerName : MyFont.fontName)
                                    .drawString(g, infoDialog.charInfo.cName, x + 12, y + 3, 0);
                        } else {
                            (infoDialog.isChatServer ? MyFont.fontServerName : MyFont.fontName)
                                    .drawString(g, infoDialog.charInfo.cName, x + 12, y - 3, 0);
                        }
                        // The key hint appears only on non-touch devices, and its text depends on
                        // whether the device has a QWERTY keyboard.
                        if (!GameConfig.isTouch) {
                            if (!DeviceInfo.hasQwerty) {
                                MyFont.fontHint.drawString(g, "Nh\u1ea5n # \u0111\u1ec3 chat", x + w / 2 + 10, y + h, 2);
                            } else {
                                MyFont.fontHint.drawString(g, "Nh\u1ea5n Y \u0111\u1ec3 chat", x + w / 2 + 10, y + h, 2);
                            }
                        }
                        if (MyGraphics.zoomLevel != 1) {
                            // At zoom levels other than 1, the text is wrapped to 120 pixels with
                            // an 8-pixel line step. The translation is reset before the next line.
                            String[] ss = MyFont.fontText.splitFontArray(s, 120);
                            for (int j = 0; j < ss.length; j++) {
                                MyFont.fontText.drawString(g, ss[j], x + 12, y + 8 + (j << 3) - 3, 0);
                            }
                            GameConfig.resetTranslate(g);
                            continue;
                        }
                        TextRenderer.drawWrapped(g, s, x + 14, y + h / 2 + 2, w - 16, h, MyFont.fontText);
                    }
                }
            }
            g.translate(-translateX, -translateY);
        }
    }

    /**
     * Ticks only while the head's countdown is zero. A message with time 70 is removed after 70
     * such calls, and the next head is then laid out.
     */
    public final void update() {
        if (infoWaitToShow.size() != 0 && infoDialog.countdown == 0) {
            timeCount++;
            if (timeCount >= infoDialog.time) {
                timeCount = 0;
                infoWaitToShow.removeElementAt(0);
                if (infoWaitToShow.size() == 0) {
                    return;
                }
                infoDialog = (InfoMessage) infoWaitToShow.firstElement();
                setInfo();
            }
        }
    }

    /**
     * Example: a notice that splits into 2 lines on a wide screen gives x -51, y -47, w 102 and h
     * 37. A chat message is always a single line: y -35, w 132, h 30.
     */
    public final void setInfo() {
        textWidth = 100;
        if (GameConfig.screenWidth == 128) {
            textWidth = 128;
        }
        if (infoDialog.charInfo != null) {
            lines = new String[]{infoDialog.content};
        } else {
            lines = MyFont.fontInfo.splitFontArray(infoDialog.content, textWidth - 10);
        }
        yOffset = 7;
        x = 0 - textWidth / 2 - 1;
        // The box grows upward by 12 pixels for each line, so its bottom stays near the anchor.
        y = -15 + yOffset - lines.length * 12 - 15;
        w = textWidth + 2 + (infoDialog.charInfo != null ? 30 : 0);
        h = (lines.length + 1) * 12 + 1 + (infoDialog.charInfo != null ? 5 : 0);
    }

    public final void addInfo(String s, int type, Char charInfo, boolean isChatServer) {
        this.type = type;
        // The cap is checked before adding, so the queue can briefly grow to 11 entries.
        if (infoWaitToShow.size() > 10) {
            infoWaitToShow.removeElementAt(0);
        }
        // Duplicates are detected only against the last queued message, not the whole queue.
        if (infoWaitToShow.size() > 0 && s.equals(((InfoMessage) infoWaitToShow.lastElement()).content)) {
            return;
        }
        InfoMessage info = new InfoMessage(s);
        // Type 0 lasts one tick per character and every type is raised to at least 70 ticks. Type
        // 1 effectively never expires. Type 3 lasts 300 ticks with a countdown of length/4 that is
        // at least 15, so a 40-character message gets 15.
        if (this.type == 0) {
            info.time = s.length();
        }
        if (info.time < 70) {
            info.time = 70;
        }
        if (this.type == 1) {
            info.time = 10000000;
        }
        if (this.type == 3) {
            info.time = 300;
            info.startTime = System.currentTimeMillis();
            info.countdown = s.length() / 4;
            if (info.countdown < 15) {
                info.countdown = 15;
            }
        }
        // Chat messages go to the log newest first. Once the log passes 20 entries, the oldest one
        // at the end is dropped.
        if (charInfo != null) {
            info.charInfo = charInfo;
            info.isChatServer = isChatServer;
            ChatLog chatLog = GameConfig.chatLog;
            chatLog.messages.insertElementAt(info, 0);
            if (chatLog.messages.size() > 20) {
                chatLog.messages.removeElementAt(chatLog.messages.size() - 1);
            }
            if (GameConfig.isTouch && GameConfig.chatLog.isVisible) {
                GameScr.instance.cmdChat = new Command(TextResources.chatCaption, this, 1000, info);
            }
        }
        // Chat messages are shown only while the chat log is visible; notices are always queued.
        if (charInfo != null && GameConfig.chatLog.isVisible || charInfo == null) {
            infoWaitToShow.addElement(info);
        }
        // Only the first queued message is laid out here. Later messages wait for update to bring
        // them to the head.
        if (infoWaitToShow.size() == 1) {
            infoDialog = (InfoMessage) infoWaitToShow.firstElement();
            setInfo();
        }
        // The chat command is moved beside the bubble only when the screen has more than 155 + w +
        // 50 pixels of width.
        if (GameConfig.isTouch && charInfo != null && GameConfig.chatLog.isVisible
                && GameConfig.screenWidth - 50 > 155 + w) {
            GameScr.instance.cmdChat.x = GameConfig.screenWidth - w - 50;
            GameScr.instance.cmdChat.y = 35;
        }
    }

    public final void perform(int idAction, Object p) {
        // 1000 is the action id given to the chat command in addInfo. It hides the game menu
        // before starting text entry.
        if (idAction == 1000) {
            ChatTextField chatField = ChatTextField.gI();
            GameScr.hideMenu();
            chatField.startChat(TextResources.chatPrompt);
        }
    }

    /**
     * Releases the corner image; cinitclone reloads it.
     */
    public static void clears() {
        imgCorner = null;
    }
}
