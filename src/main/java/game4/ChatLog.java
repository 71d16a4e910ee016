package game4;

import java.util.Vector;

/**
 * The chat log: what was said (the bubble queue's messages with a speaker, game7.InfoMessage),
 * newest first, 20 at most; and whether those messages also show in the bubbles.
 */
public final class ChatLog {
    public final Vector messages = new Vector();
    /**
     * Starts true, so messages show in the bubbles until this is turned off.
     */
    public boolean showPopups = true;
}
