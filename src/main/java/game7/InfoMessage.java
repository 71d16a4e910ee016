package game7;

import app.Player;

/** A message of the chat/info bubble queue (MenuScreen): its text, how long it shows, who said it. */
public final class InfoMessage {
    public String text;
    /** Frames shown; a message with seconds set counts those down instead. */
    public int duration;
    public int seconds;
    /** When the last second of the countdown began, and the time it was last looked at. */
    public long startTime;
    public long now;
    /**
     * Null when no one said it; the chat log takes only messages with a speaker.
     */
    public Player speaker;
    public boolean highlighted;

    public InfoMessage(String text) {
        this.text = text;
    }
}
