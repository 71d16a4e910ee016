package game4;

import app.Player;

/** A chat log message: its text, its type, and who said it (null for the game's own). */
public final class Message {
    public final String text;
    public final int type;
    public final Player speaker;
    public final boolean highlighted;

    public Message(String text, int type, Player speaker, boolean highlighted) {
        this.text = text;
        this.type = type;
        this.speaker = speaker;
        this.highlighted = highlighted;
    }
}
