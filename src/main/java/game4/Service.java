package game4;

import java.io.IOException;

import app.Message;
import app.Source;

/**
 * The item requests, sent through the session (app.Source) as message 0 with their fields; the
 * id the original sent is not in the tree, 0 is the one the build's other item writer uses.
 */
public final class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public final void requestItem(byte action, byte count, short index) {
        // The value form: message 0 carrying action, count and index, through the session's
        // sendValue.
        Source.getInstance().sendValue((byte) 0, action, count, index);
    }

    public final void request(byte action, byte index) {
        Message message = new Message((byte) 0);
        // Action is written first and index second; the reader must take them in that order. On a
        // write failure the message is still sent.
        try {
            message.getOut().writeByte(action);
            message.getOut().writeByte(index);
        } catch (IOException e) {
        }
        Source.send(Source.getInstance(), message);
    }
}
