package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;
import app.main12.GameMidlet;

import game.LayoutPainter;

import game4.Message;
import game4.TextHistory;

import r.Base;
import r.Layout;
import r.Task;

/**
 * Stand-in for the original's game screen and game world, which are far larger than all their
 * callers here: it holds only what the parts read, and draws the server it is connected to and
 * the last text a server message brought.
 */
public final class SourceViewer extends Base {
    public static boolean ready;
    /** The name of the server the screen was reloaded for. */
    public static String source;
    public boolean reload;
    /** The camera's left edge in the world. */
    public static int cameraX;
    /**
     * What the stand-in's own messages (r.Task) show over the screen: a marquee label in its box,
     * a rich-text panel, the chat history, the bottom row, and menu or table labels.
     */
    public static String marquee;
    public static int marqueeX;
    public static int marqueeY;
    public static int marqueeWidth;
    public static int marqueeHeight;
    public static LayoutPainter panel;
    public static final TextHistory history = new TextHistory();
    public static LayoutArranger row;
    public static String[] labels;

    public final void update() {
        reload = false;
    }

    public final void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        TextFont.standard.drawString(g, GameMidlet.serverName + ":" + GameMidlet.port, Config.textX, 4, 2);
        if (Task.text != null) {
            TextFont.standard.drawString(g, Task.text, Config.textX, Config.textY, 2);
        }
        for (int i = 0; i < history.chatLog.messages.size(); i++) {
            String text = ((Message) history.chatLog.messages.elementAt(i)).text;
            TextFont.small.drawString(g, text, 2, 20 + i * TextFont.small.height, 0);
        }
        if (labels != null) {
            StringBuffer shown = new StringBuffer();
            for (int i = 0; i < labels.length; i++) {
                shown.append('[').append(labels[i]).append(']');
            }
            TextFont.standard.drawString(g, shown.toString(), Config.textX, Config.textY + 20, 2);
        }
        if (marquee != null) {
            Layout.layout(g, marquee, marqueeX, marqueeY, marqueeWidth, marqueeHeight, TextFont.standard);
        }
        if (panel != null) {
            panel.render(g);
        }
        if (row != null && row.layoutDisabled) {
            for (int i = 0; i < row.itemsSnapshot.size(); i++) {
                int x = row.positions + i * row.cellSize;
                g.setColor(i == row.index ? 0xFFFF00 : 0xFFFFFF);
                g.drawRect(x, row.offset, row.cellSize - 1, Config.screenHeight - row.offset - 1);
                String[] lines = ((LayoutItem) row.itemsSnapshot.elementAt(i)).lines;
                for (int j = 0; j < lines.length; j++) {
                    TextFont.small.drawString(g, lines[j], x + row.cellSize / 2,
                            row.offset + 3 + j * TextFont.small.height, 2);
                }
            }
        }
    }
}
