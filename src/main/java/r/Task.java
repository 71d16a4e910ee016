package r;

import java.io.DataInputStream;

import app.ImageSourceSelector;
import app.Message;
import app.Source;
import app.state.Hub;
import app.state.Poller;

/**
 * Stand-in for the original's message handler, which is far larger than all its callers here.
 * Each session hands it its messages (onMessage); its pump, QueueRunner, passes them on one at a
 * time to the code that reads each message id (process). A connection that drops or fails is
 * reported on screen by the server picker, ImageSourceSelector.
 */
public class Task {
    /** The prefix poller: u prefix, i most ms of its random pause (app.state.Poller). */
    public static final byte POLL = -79;
    /** An entry the prefix poller looks through: u text (app.state.Hub). */
    public static final byte ENTRY = -78;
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
                case POLL:
                    Poller.prefix = in.readUTF();
                    Poller.ms = in.readInt();
                    Poller.running = true;
                    new Thread() {
                        public void run() {
                            Poller.poll();
                        }
                    }.start();
                    break;
                case ENTRY:
                    Hub.items.addElement(new Hub.Entry(in.readUTF()));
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
