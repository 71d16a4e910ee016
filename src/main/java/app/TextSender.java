package app;

import java.io.IOException;

import app5.Callback;

/** The input popup's listener on the game screen: the text taken goes out through the session. */
public final class TextSender implements Callback {
    /** The message the text goes out as: the stand-in's own id. */
    public static final byte TEXT = 104;

    public final void handle(String text, String message) {
        Message out = new Message(TEXT);
        try {
            // If the write throws, the message still goes out, without the text.
            out.getOut().writeUTF(text);
        } catch (IOException e) {
        }
        Source.send(Source.getInstance(), out);
    }

    public final void finish() {
    }
}
