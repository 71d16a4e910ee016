package r;

import java.io.DataInputStream;
import java.util.Vector;

import app.ImageSourceSelector;
import app.LayoutArranger;
import app.LayoutItem;
import app.Message;
import app.Player;
import app.Source;
import app.SourceViewer;
import app.state.Labels;

import game.LayoutPainter;

/**
 * Stand-in for the original's message handler, which is far larger than all its callers here.
 * Each session hands it its messages (onMessage); its pump, QueueRunner, passes them on one at a
 * time to the code that reads each message id (process). A connection that drops or fails is
 * reported on screen by the server picker, ImageSourceSelector.
 */
public class Task {
    /** The text the last message 44 brought. */
    public static String text;
    public boolean isRunning = true;
    public boolean isAvailable = true;
    private final QueueRunner runner;

    public Task() {
        runner = new QueueRunner(this);
        new Thread(runner).start();
    }

    public void onMessage(Message message) {
        QueueRunner.getQueue(runner).addElement(message);
    }

    public void onDisconnected(boolean primary) {
        if (primary) {
            ImageSourceSelector.updateSelection(false);
        }
    }

    public void onConnectFail(boolean primary) {
        if (primary) {
            ImageSourceSelector.updateSelection(false);
        }
    }

    /** Told when a connect ends; one that left the session unconnected failed. */
    public void update(Source source) {
        if (!source.connected) {
            onConnectFail(source.primary);
        }
    }

    /**
     * Message 44's text is read where the message is decoded (Message), and ends here. The other
     * ids below are the stand-in's own (the README lists them): each opens or starts a part that
     * no file of the tree opens, from the values its message carries.
     */
    static void process(Task task, Message message) {
        System.out.println("message " + message.type);
        DataInputStream in = message.getIn();
        try {
            switch (message.type) {
                case 112: // 112 u:TEXT s:X s:Y s:WIDTH s:HEIGHT - a marquee label in its box
                    SourceViewer.marquee = in.readUTF();
                    SourceViewer.marqueeX = in.readShort();
                    SourceViewer.marqueeY = in.readShort();
                    SourceViewer.marqueeWidth = in.readShort();
                    SourceViewer.marqueeHeight = in.readShort();
                    break;
                case 113: { // 113 s:LEFT s:TOP s:WIDTH s:HEIGHT b:N u:LINE ... - a rich-text panel
                    LayoutPainter panel = new LayoutPainter();
                    panel.left = in.readShort();
                    panel.top = in.readShort();
                    panel.width = in.readShort();
                    panel.height = in.readShort();
                    panel.lines = new String[in.readByte()];
                    for (int i = 0; i < panel.lines.length; i++) {
                        panel.lines[i] = in.readUTF();
                    }
                    SourceViewer.panel = panel;
                    break;
                }
                case 114: // 114 u:TEXT b:TYPE - a line added to the chat history
                    SourceViewer.history.addEntry(in.readUTF(), in.readByte());
                    break;
                case 115: { // 115 u:TEXT i:SPEAKER b:HIGHLIGHTED - a line someone said
                    String said = in.readUTF();
                    Player speaker = new Player();
                    speaker.id = in.readInt();
                    SourceViewer.history.record(said, speaker, in.readBoolean());
                    break;
                }
                case 116: { // 116 b:N u:LABEL ... - the bottom row of N cells
                    Vector items = new Vector();
                    for (int i = in.readByte(); i > 0; i--) {
                        items.addElement(new LayoutItem(in.readUTF()));
                    }
                    SourceViewer.row = new LayoutArranger();
                    SourceViewer.row.arrangeItems(items);
                    break;
                }
                case 117: // 117 - the menu's labels, four or two
                    StringTable.initStrings();
                    SourceViewer.labels = Menu.items;
                    break;
                case 118: // 118 - the static label table
                    SourceViewer.labels = Labels.labels;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // A message shorter than its id's fields
            e.printStackTrace();
        }
    }

    public static void onText(String text) {
        Task.text = text;
    }
}
