/*
 * Queues short on-screen messages and paints the head of the queue as a bubble: a plain centred
 * text bubble with a small corner graphic, or a chat panel labelled with the speaking player.
 * showDialog builds each message, sets how long it stays and copies speaker messages into the chat
 * log. When the queue was empty it makes the new message current and calls layout. layout works
 * out the wrapped lines and the panel rectangle from the current message, and paint draws them
 * around a translated origin. update counts ticks and moves on to the next message when the
 * duration runs out. The bubble image is a static shared by every instance; it is loaded when the
 * class initialises and released by clears.
 */
package game7;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.ActionCallback;
import app.Button;
import app.Player;
import app.SourceViewer;
import app.TextFont;
import app.main12.Config;

import app5.NamedVector;
import app5.Panels;

import game.ImageLoader;
import game.Texts;
import game.TextUtil;

import game4.ChatLog;

public final class MenuScreen
implements ActionCallback {
    /**
     * Pending messages in arrival order; element 0 is the one held in currentMessage and shown.
     */
    public NamedVector messages = new NamedVector("infoWaitToShow");
    public InfoMessage currentMessage;
    /**
     * Wrap width for speakerless text, reset by layout to 100, or 128 on a 128-pixel-wide screen.
     */
    public int textWidth = 100;
    private int padding;
    public String[] lines;
    private static Image background;
    public int tickCount;
    /**
     * Type passed to the most recent showDialog call; while it is 1, paint draws no text or panel.
     */
    private int displayMode;
    /**
     * Panel rectangle from layout, relative to the origin that paint translates to.
     */
    public int menuX;
    public int menuY;
    public int menuWidth;
    public int menuHeight;

    static {
        // Registers the class and loads the shared image as soon as the class initialises.
        Static.regClass(21);
        cinitclone();
    }

    /**
     * Reloads the shared image, which undoes clears.
     */
    public static void cinitclone() {
        background = ImageLoader.loadImage("/mainImage/myTexture2dgocnhon.png");
    }

    /**
     * Clearing lines as well as the queue stops paint from drawing a stale layout.
     */
    public final void clearQueue() {
        this.lines = null;
        this.messages.removeAllElements();
    }

    /**
     * Draws nothing while the queue is empty; otherwise shifts the origin by (x, y) and shifts it
     * back before every return.
     */
    public final void paint(Graphics g, int x, int y, int side) {
        if (this.messages.size() != 0) {
            g.translate(x, y);
            if (this.lines != null && this.lines.length != 0 && this.displayMode != 1) {
                // Vertical nudge for the speaker panel: 0 at zoom 1, otherwise 10, of which half
                // moves the panel up.
                int offset = Config.zoomLevel == 1 ? 0 : 10;
                if (this.currentMessage.speaker == null) {
                    Panels.drawPanel(g, this.menuX, this.menuY, this.menuWidth, this.menuHeight, 16777215, false);
                } else {
                    Panels.drawPanel(g, this.menuX - 23, this.menuY - offset / 2, this.menuWidth + 15, this.menuHeight, -1, true);
                }
                if (this.currentMessage.speaker == null) {
                    // The 9x8 corner graphic sits at x -18 when side is 1 and at x 17 otherwise,
                    // and is mirrored (transform 2) on that other side; anchor 17 is TOP|HCENTER.
                    g.drawRegion(background, 0, 0, 9, 8, side == 1 ? 0 : 2, -3 + (side == 1 ? -15 : 20),
                            -20 + this.padding + 2, 17);
                }
                // The colour is declared outside the loop, so a line with no prefix keeps the
                // colour of the last prefixed line above it.
                int color = -1;
                for (int i = 0; i < this.lines.length; i++) {
                    TextFont font = TextFont.medium;
                    String line = this.lines[i];
                    int colorIndex;
                    // a line may start with "|color|" or "|color|...|text" to pick its font
                    if (this.lines[i].startsWith("|")) {
                        String[] parts;
                        try {
                            if ((parts = TextUtil.split(this.lines[i], "|", 0)).length == 3) {
                                line = parts[2];
                            }
                            if (parts.length == 4) {
                                line = parts[3];
                                // The result is discarded, but a non-numeric third field throws
                                // and sends the line to the catch.
                                Integer.parseInt(parts[2]);
                            }
                            color = colorIndex = Integer.parseInt(parts[1]);
                        } catch (NumberFormatException e) {
                            // Text that only begins like a prefix is shown whole, in the last color.
                            line = this.lines[i];
                            colorIndex = color;
                        }
                    } else {
                        colorIndex = color;
                    }
                    // Index 6 and any other unlisted value keep the medium font chosen above.
                    switch (colorIndex) {
                        case -1:
                            font = TextFont.medium;
                            break;
                        case 0:
                            font = TextFont.colorFont0;
                            break;
                        case 1:
                            font = TextFont.colorFont1;
                            break;
                        case 2:
                            font = TextFont.colorFont2;
                            break;
                        case 3:
                            font = TextFont.colorFont3;
                            break;
                        case 4:
                            font = TextFont.colorFont4;
                            break;
                        case 5:
                            font = TextFont.colorFont5;
                            break;
                        case 7:
                            font = TextFont.colorFont7;
                            break;
                        default:
                            break;
                    }
                    if (this.currentMessage.speaker == null) {
                        font.drawString(g, line, 0, -15 + this.padding + i * 12 - this.lines.length * 12 - 9, 2);
                    } else {
                        if (Config.zoomLevel == 1) {
                            // The message's seconds value is drawn right-aligned at the panel's
                            // top-right corner.
                            TextFont.small.drawString(g,
                                    new StringBuffer(String.valueOf(this.currentMessage.seconds)).toString(),
                                    this.menuX + this.menuWidth - 5, this.menuY + 5, 1);
                        } else {
                            TextFont.colorFont4.drawString(g,
                                    new StringBuffer(String.valueOf(this.currentMessage.seconds)).toString(),
                                    this.menuX + this.menuWidth - 5, this.menuY - 3, 1);
                        }
                        // Stops painting the rest of the message after undoing the translate,
                        // so the graphics origin is restored.
                        if (this.currentMessage.seconds == 0) {
                            g.translate(-x, -y);
                            return;
                        }
                        if (Config.zoomLevel == 1) {
                            (this.currentMessage.highlighted ? TextFont.colorFont4 : TextFont.small)
                                    .drawString(g, this.currentMessage.speaker.label, this.menuX + 12, this.menuY + 3, 0);
                        } else {
                            (this.currentMessage.highlighted ? TextFont.colorFont4 : TextFont.small)
                                    .drawString(g, this.currentMessage.speaker.label, this.menuX + 12, this.menuY - 3, 0);
                        }
                        if (!Config.touchMode) {
                            if (!Config.qwerty) {
                                // Key hint under the panel, shown only without touch; qwerty
                                // devices get the second wording.
                                TextFont.small.drawString(g, "Nh\u1ea5n # \u0111\u1ec3 chat",
                                        this.menuX + this.menuWidth / 2 + 10, this.menuY + this.menuHeight, 2);
                            } else {
                                TextFont.small.drawString(g, "Nh\u1ea5n Y \u0111\u1ec3 chat",
                                        this.menuX + this.menuWidth / 2 + 10, this.menuY + this.menuHeight, 2);
                            }
                        }
                        if (Config.zoomLevel != 1) {
                            // At zoom levels other than 1, text wraps at 120 pixels with rows 8
                            // pixels apart; the clip is then restored and the rest of the loop
                            // body is skipped.
                            String[] wrapped = TextFont.small.splitText(line, 120);
                            for (int j = 0; j < wrapped.length; j++) {
                                TextFont.small.drawString(g, wrapped[j], this.menuX + 12,
                                        this.menuY + 8 + (j << 3) - 3, 0);
                            }
                            Config.restoreClip(g);
                            continue;
                        }
                        // At zoom 1 the text wraps inside the panel, 16 pixels narrower than it.
                        TextFont.small.drawWrapped(g, line, this.menuX + 14, this.menuY + this.menuHeight / 2 + 2,
                                this.menuWidth - 16, this.menuHeight);
                    }
                }
            }
            g.translate(-x, -y);
        }
    }

    /**
     * Call once per tick; the head only advances while its seconds value is 0, and the tick
     * counter restarts for each new head.
     */
    public final void update() {
        if (this.messages.size() != 0 && this.currentMessage.seconds == 0) {
            this.tickCount++;
            if (this.tickCount >= this.currentMessage.duration) {
                this.tickCount = 0;
                this.messages.removeElementAt(0);
                if (this.messages.size() == 0) {
                    return;
                }
                // The next message becomes current and gets its own layout before the next paint.
                this.currentMessage = (InfoMessage) this.messages.firstElement();
                this.layout();
            }
        }
    }

    /**
     * Requires currentMessage to be set. Example with textWidth 100 and one line: menuX = -51,
     * menuY = -15 + 7 - 12 - 15 = -35, menuWidth = 102 and menuHeight = 25, or 132 and 30 with a
     * speaker.
     */
    public final void layout() {
        this.textWidth = 100;
        if (Config.screenWidth == 128) {
            this.textWidth = 128;
        }
        if (this.currentMessage.speaker != null) {
            // Speaker text stays as one entry; paint wraps it itself.
            this.lines = new String[]{this.currentMessage.text};
        } else {
            this.lines = TextFont.colorFont3.splitText(this.currentMessage.text, this.textWidth - 10);
        }
        this.padding = 7;
        this.menuX = 0 - this.textWidth / 2 - 1;
        this.menuY = -15 + this.padding - this.lines.length * 12 - 15;
        this.menuWidth = this.textWidth + 2 + (this.currentMessage.speaker != null ? 30 : 0);
        this.menuHeight = (this.lines.length + 1) * 12 + 1 + (this.currentMessage.speaker != null ? 5 : 0);
    }

    /**
     * Type 0 lasts as many ticks as the text has characters, but at least 70; type 1 lasts
     * 10000000 ticks; type 3 lasts 300 ticks and counts length/4 seconds, at least 15, so 40
     * characters give 15.
     */
    public final void showDialog(String string, int type, Player speaker, boolean highlighted) {
        this.displayMode = type;
        // Caps the queue by dropping the oldest entry before adding, so it holds eleven at most.
        if (this.messages.size() > 10) {
            this.messages.removeElementAt(0);
        }
        // A text equal to the last queued one is dropped, but only after the cap check above has
        // already run.
        if (this.messages.size() > 0 && string.equals(((InfoMessage) this.messages.lastElement()).text)) {
            return;
        }
        InfoMessage message = new InfoMessage(string);
        if (this.displayMode == 0) {
            message.duration = string.length();
        }
        if (message.duration < 70) {
            message.duration = 70;
        }
        if (this.displayMode == 1) {
            message.duration = 10000000;
        }
        if (this.displayMode == 3) {
            message.duration = 300;
            message.startTime = System.currentTimeMillis();
            message.seconds = string.length() / 4;
            if (message.seconds < 15) {
                message.seconds = 15;
            }
        }
        if (speaker != null) {
            message.speaker = speaker;
            message.highlighted = highlighted;
            // Speaker messages go to the front of the chat log, which is trimmed to 20 by dropping
            // its oldest entry at the end.
            ChatLog log = Config.chatLog;
            log.messages.insertElementAt(message, 0);
            if (log.messages.size() > 20) {
                log.messages.removeElementAt(log.messages.size() - 1);
            }
            if (Config.touchMode && Config.chatLog.showPopups) {
                // In touch mode a chat button with id 1000 is installed, which calls back into
                // handleEvent.
                SourceViewer.command = new Button(Texts.chatCaption, this, 1000, message);
            }
        }
        // Speaker messages are queued only when the chat log shows popups; messages without a
        // speaker are always queued.
        if (speaker != null && Config.chatLog.showPopups || speaker == null) {
            this.messages.addElement(message);
        }
        // Only a message that lands in an empty queue becomes current at once; later ones wait for
        // update.
        if (this.messages.size() == 1) {
            this.currentMessage = (InfoMessage) this.messages.firstElement();
            this.layout();
        }
        // Uses menuWidth from the latest layout. With width 360 and menuWidth 132, 310 > 287, so
        // the button moves to x = 178, y = 35; at 320 it stays where it is.
        if (Config.touchMode && speaker != null && Config.chatLog.showPopups
                && Config.screenWidth - 50 > 155 + this.menuWidth) {
            SourceViewer.command.x = Config.screenWidth - this.menuWidth - 50;
            SourceViewer.command.y = 35;
        }
    }

    public final void handleEvent(int id, Object param) {
        // Only command id 1000, the one showDialog attaches to its message, opens the chat field.
        if (id == 1000) {
            // The viewer is shown before the input field opens with the chat title.
            app.InputDialog field = SourceViewer.input();
            Config.viewer.show();
            field.open(Texts.chatTitle);
        }
    }

    /**
     * Later paints that reach the corner graphic need cinitclone to have run again.
     */
    public static void clears() {
        background = null;
    }
}
