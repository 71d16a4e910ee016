package app5;

import java.io.IOException;

import app.Message;
import app.Source;

/** Hands a form's fields on to the game: their texts go out through the session, in order. */
public final class InputDispatcher {
    /** The message the texts go out as: the stand-in's own id, the one that opens the form. */
    public static final byte FORM = 100;
    private static InputDispatcher instance;

    public static InputDispatcher getInstance() {
        if (instance == null) {
            instance = new InputDispatcher();
        }
        return instance;
    }

    public final void submit(TextInput[] inputs) {
        Message message = new Message(FORM);
        try {
            for (int i = 0; i < inputs.length; i++) {
                // Texts go out in array order, each in writeUTF's length-prefixed form, so the
                // reader must take them in the same order.
                message.getOut().writeUTF(inputs[i].text);
            }
        } catch (IOException e) {
        }
        // An IOException stops the writing, and the message is still sent with the texts written
        // so far.
        Source.send(Source.getInstance(), message);
    }
}
