package r;

import app.ImageSourceSelector;
import app.Message;
import app.Source;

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

    /** Message 44's text is read where the message is decoded (Message), and ends here. */
    static void process(Task task, Message message) {
        System.out.println("message " + message.type);
    }

    public static void onText(String text) {
        Task.text = text;
    }
}
