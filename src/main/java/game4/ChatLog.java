package game4;

import java.util.Vector;

import app.Player;

/** The chat log: the messages in the order added (the chat bubbles that show them are G027's). */
public final class ChatLog {
    public final Vector messages = new Vector();

    public final void add(String text, int type, Player speaker, boolean highlighted) {
        messages.addElement(new Message(text, type, speaker, highlighted));
    }
}
