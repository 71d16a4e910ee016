package r;

import java.io.DataInputStream;

import app.Button;
import app.ImageSourceSelector;
import app.Message;
import app.Panel;
import app.Player;
import app.Popup;
import app.Source;
import app.TextFirstLine;
import app.Worker;

import app5.Labels;
import app5.TaskRunner;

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
                case 105: // the message box: 105 u:"TEXT"; its OK (1001) closes it
                    Panel box = new Panel();
                    box.register();
                    box.setTextWithIcons(in.readUTF(), null, new Button(Labels.LABEL, box, 1001, null),
                            null);
                    break;
                case 106: // a link's box: 106 u:"TEXT" u:"URL"; OK (1000) opens it, quits; Back (1001) closes
                    Panel link = new Panel();
                    link.register();
                    link.setTextWithIcons(in.readUTF(), new Button(Labels.LABEL, link, 1000, in.readUTF()),
                            null, new Button(Labels.BACK, link, 1001, null));
                    break;
                case 107: // a sequence: 107 u:"STEP" u:"STEP" ...; its button (8000) steps on, closes at the end
                    StringBuffer steps = new StringBuffer(in.readUTF());
                    while (in.available() > 0) {
                        steps.append('\n').append(in.readUTF());
                    }
                    TextFirstLine.readFirstLine(steps.toString(), Player.getInstance());
                    break;
                case 108: // the bottom dialog with a scroll bar: 108 u:"TEXT"; up and down scroll it
                    TaskRunner.execute(in.readUTF(), Player.getInstance());
                    break;
                case 109: // the timed notice: 109 u:"TEXT"; counts down TEXT's length / 3 s, 15 at least
                    Worker notice = new Worker();
                    notice.show(in.readUTF(), new Button("", notice, 0, null),
                            new Button("", notice, 0, null));
                    Popup.overlay = notice;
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
