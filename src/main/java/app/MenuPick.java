package app;

import java.io.IOException;

/** A slide-in menu's entry picked: its index goes out through the session, and the menu closes. */
public final class MenuPick implements ActionCallback {
    /** The message the index goes out as: the stand-in's own id, the one that opens the menu. */
    public static final byte PICK = 96;

    public final void handleEvent(int id, Object data) {
        Message out = new Message(PICK);
        try {
            // Only the low 8 bits of id are written. A failed write is ignored, and the message is
            // still sent.
            out.getOut().writeByte(id);
        } catch (IOException e) {
        }
        Source.send(Source.getInstance(), out);
        SourceViewer.menu = null;
    }
}
