/*
 * A queue of chat bubbles for one on-screen character. addMessage enqueues a message, sets its
 * duration by display type, and files any message with a sender into the shared chat history.
 * updateLayout wraps the head message and computes the bubble rectangle, and it must run before
 * paint because paint reads current, lines and the chat fields it sets. update counts ticks and
 * pops the head once its duration has passed, and paint draws the head message relative to a given
 * origin.
 */
package game;

import game.main.Settings;

import javax.microedition.lcdui.Image;

public final class ChatScreen implements IActionListener
{
    /**
     * Pending messages, with the head shown. current is set to the first element whenever the head
     * changes through addMessage or update.
     */
    public NamedVector messages = new NamedVector("infoWaitToShow");
    public ChatMessage current;
    /**
     * Reset on each updateLayout; it widens to 128 only on 128-pixel-wide screens.
     */
    public int bubbleWidth = 100;
    private int offsetY;
    public String lines[];
    private static Image chatIcon;
    public int tick;
    /**
     * Holds the type from the last addMessage call. Type 1 stops paint from drawing any lines.
     */
    private int displayType;
    /**
     * The bubble rectangle, relative to the origin passed to paint, recomputed by updateLayout.
     */
    public int chatX;
    public int chatY;
    public int chatWidth;
    public int chatHeight;

    static
    {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Loads the bubble-tail image that paint draws for messages without a sender. clears sets
        // it to null, so this must run again before such a bubble is painted.
        chatIcon = ImageLoader.loadImage("/mainImage/myTexture2dgocnhon.png");
    }

    public final void clearAll()
    {
        lines = null;
        messages.removeAllElements();
    }

    public final void paint(MGraphics g, int x, int y, int dir)
    {
        // With an empty queue nothing is translated, so there is nothing to undo. Otherwise each
        // exit path undoes the translate.
        if(messages.size() != 0)
        {
            g.translate(x, y);
            if(lines != null && lines.length != 0 && displayType != 1)
            {
                int frameShift = MGraphics.zoomLevel == 1 ? 0 : 10;
                if(current.sender == null)
                    FrameRenderer.paintFrame(g, chatX, chatY, chatWidth, chatHeight, 16777215, false);
                else
                    ImageLoader.paintChatFrame(g, chatX - 23, chatY - frameShift / 2, chatWidth + 15);
                // bubble tail, mirrored by direction
                if(current.sender == null)
                    g.drawRegion(chatIcon, 0, 0, 9, 8, dir == 1 ? 0 : 2, -3 + (dir == 1 ? -15 : 20),
                        -20 + offsetY + 2, 17);
                // Starts at -1, so unprefixed lines before any prefixed one use bubbleFont. Later
                // unprefixed lines inherit the last prefixed type.
                int lastType = -1;
                for(int i = 0; i < lines.length; i++)
                {
                    GameFont font = GameFont.bubbleFont;
                    String text = lines[i];
                    int type;
                    // a line may start with "|type|text" or "|type|extra|text"
                    if(lines[i].startsWith("|"))
                    {
                        // The indexing assumes the leading "|" gives an empty first part, so
                        // parts[1] is the type and the last part is the text.
                        String parts[] = StringUtil.split(lines[i], "|", 0);
                        if(parts.length == 3)
                            text = parts[2];
                        if(parts.length == 4)
                        {
                            text = parts[3];
                            try
                            {
                                Integer.parseInt(parts[2]);
                            } catch(NumberFormatException e)
                            {
                            }
                        }
                        // A non-numeric type falls back to the type of the last prefixed line.
                        try
                        {
                            lastType = type = Integer.parseInt(parts[1]);
                        } catch(NumberFormatException e)
                        {
                            type = lastType;
                        }
                    } else
                    {
                        type = lastType;
                    }
                    // Types outside the listed cases, such as 6, keep the bubbleFont chosen above.
                    switch(type)
                    {
                        case -1:
                            font = GameFont.bubbleFont;
                            break;
                        case 0:
                            font = GameFont.accentFont;
                            break;
                        case 1:
                            font = GameFont.infoFont;
                            break;
                        case 2:
                            font = GameFont.noticeFont;
                            break;
                        case 3:
                            font = GameFont.textFont;
                            break;
                        case 4:
                            font = GameFont.errorFont;
                            break;
                        case 5:
                            font = GameFont.successFont;
                            break;
                        case 7:
                            font = GameFont.systemFont;
                            break;
                        default:
                            break;
                    }
                    if(current.sender == null)
                    {
                        font.drawString(g, text, 0, -15 + offsetY + i * 12 - lines.length * 12 - 9, 2);
                    } else
                    {
                        if(MGraphics.zoomLevel == 1)
                            GameFont.numberFont.drawString(g, String.valueOf(current.countdown),
                                chatX + chatWidth - 5, chatY + 5, 1);
                        else
                            GameFont.emphasisFont.drawString(g, String.valueOf(current.countdown),
                                chatX + chatWidth - 5, chatY - 3, 1);
                        // Returning here restores the graphics origin before leaving.
                        if(current.countdown == 0)
                        {
                            g.translate(-x, -y);
                            return;
                        }
                        GameChar sender = current.sender;
                        int avatarX = chatX + 10;
                        int avatarY = chatY + chatHeight / 2;
                        // The avatar is the first frame of the sender's avatar set, vertically
                        // centred in the bubble.
                        GraphicsUtil.drawImage(g,
                            GameScreen.partSets[sender.avatarSetId].frames[sender.avatarFrames[0][0][0]].image,
                            avatarX, avatarY, 0, 10);
                        if(MGraphics.zoomLevel == 1)
                            (current.highlight ? GameFont.emphasisFont : GameFont.nameFont)
                                .drawString(g, current.sender.name, chatX + 12, chatY + 3, 0);
                        else
                            (current.highlight ? GameFont.emphasisFont : GameFont.nameFont)
                                .drawString(g, current.sender.name, chatX + 12, chatY - 3, 0);
                        if(!Settings.isTouch)
                        {
                            if(!DeviceInfo.isQwerty)
                                GameFont.hintFont.drawString(g, "Nh\u1ea5n # \u0111\u1ec3 chat",
                                    chatX + chatWidth / 2 + 10, chatY + chatHeight, 2);
                            else
                                GameFont.hintFont.drawString(g, "Nh\u1ea5n Y \u0111\u1ec3 chat",
                                    chatX + chatWidth / 2 + 10, chatY + chatHeight, 2);
                        }
                        // When zoom is not 1, the text is rewrapped at 120 pixels with an 8-pixel
                        // line step. continue then skips the TextBox path.
                        if(MGraphics.zoomLevel != 1)
                        {
                            String wrapped[] = GameFont.smallFont.wrapText(text, 120);
                            for(int j = 0; j < wrapped.length; j++)
                                GameFont.smallFont.drawString(g, wrapped[j], chatX + 12,
                                    chatY + 8 + (j << 3) - 3, 0);
                            Settings.resetClip(g);
                            continue;
                        }
                        TextBox.paintText(g, text, chatX + 14, chatY + chatHeight / 2 + 2, chatWidth - 16,
                            chatHeight, GameFont.smallFont);
                    }
                }
            }
            g.translate(-x, -y);
        }
    }

    public final void update()
    {
        // Ticks advance only while the head's countdown is zero.
        if(messages.size() != 0 && current.countdown == 0)
        {
            tick++;
            if(tick >= current.duration)
            {
                tick = 0;
                messages.removeElementAt(0);
                // Once the queue empties, current and lines still hold the old message. paint
                // draws nothing because it checks the queue size first.
                if(messages.size() == 0)
                    return;
                current = (ChatMessage)messages.firstElement();
                updateLayout();
            }
        }
    }

    public final void updateLayout()
    {
        bubbleWidth = 100;
        if(Settings.screenWidth == 128)
            bubbleWidth = 128;
        // A sender's message stays a single line here, and paint wraps it itself.
        if(current.sender != null)
            lines = new String[] { current.text };
        else
            lines = GameFont.textFont.wrapText(current.text, bubbleWidth - 10);
        offsetY = 7;
        chatX = 0 - bubbleWidth / 2 - 1;
        // Example: two wrapped lines give chatY = -15+7-24-15 = -47 and chatHeight = 3*12+1 = 37,
        // so the frame spans -47 to -10. With bubbleWidth 100, chatX is -51 and chatWidth is 102.
        chatY = -15 + offsetY - lines.length * 12 - 15;
        chatWidth = bubbleWidth + 2 + (current.sender != null ? 30 : 0);
        chatHeight = (lines.length + 1) * 12 + 1 + (current.sender != null ? 5 : 0);
    }

    public final void addMessage(String s, int type, GameChar sender, boolean highlight)
    {
        displayType = type;
        // Trimming happens before the add, so the queue holds at most 11 messages.
        if(messages.size() > 10)
            messages.removeElementAt(0);
        // Repeating the last queued text adds nothing, but displayType has already changed.
        if(messages.size() > 0 && s.equals(((ChatMessage)messages.lastElement()).text))
            return;
        ChatMessage msg = new ChatMessage(s);
        // Type 0 lasts one tick per character with a floor of 70. A 40-character message gets 70
        // ticks and a 100-character one gets 100.
        if(displayType == 0)
            msg.duration = s.length();
        if(msg.duration < 70)
            msg.duration = 70;
        // This large value means a type 1 message practically never expires.
        if(displayType == 1)
            msg.duration = 10000000;
        // Type 3 gets a countdown of one per four characters, at least 15. A 100-character message
        // gets 25.
        if(displayType == 3)
        {
            msg.duration = 300;
            msg.startTime = System.currentTimeMillis();
            msg.countdown = s.length() / 4;
            if(msg.countdown < 15)
                msg.countdown = 15;
        }
        if(sender != null)
        {
            msg.sender = sender;
            msg.highlight = highlight;
            ChatHistory history = Settings.chatHistory;
            // History is kept newest first and capped at 20 by dropping the oldest entry.
            history.entries.insertElementAt(msg, 0);
            if(history.entries.size() > 20)
                history.entries.removeElementAt(history.entries.size() - 1);
            if(Settings.isTouch && Settings.chatHistory.popupEnabled)
                GameScreen.screen.command = new GameCommand(Texts.replyLabel, this, 1000, msg);
        }
        // With popups disabled, a sender's message goes only to the history and is never queued
        // for display.
        if(sender != null && Settings.chatHistory.popupEnabled || sender == null)
            messages.addElement(msg);
        // Only the first queued message becomes current at once. Later ones wait until update pops
        // the head.
        if(messages.size() == 1)
        {
            current = (ChatMessage)messages.firstElement();
            updateLayout();
        }
        // The reply command is moved beside the bubble only when it fits. On a 480-wide screen
        // with chatWidth 132, 430 > 287 holds and x becomes 480-132-50 = 298.
        if(Settings.isTouch && sender != null && Settings.chatHistory.popupEnabled
            && Settings.screenWidth - 50 > 155 + chatWidth)
        {
            GameScreen.screen.command.x = Settings.screenWidth - chatWidth - 50;
            GameScreen.screen.command.y = 35;
        }
    }

    public final void perform(int action, Object obj)
    {
        // 1000 is the action id given to the reply command in addMessage.
        if(action == 1000)
        {
            ChatInput input = ChatInput.getInstance();
            GameScreen.closeMenus();
            input.open(Texts.chatTitle);
        }
    }

    public static void clears()
    {
        chatIcon = null;
    }
}
