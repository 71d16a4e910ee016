package game4;

import app.Player;
import app.SourceViewer;

import game.TextUtil;

public final class TextHistory
{
    /** The id of the one who spoke last. */
    public int speakerId;
    public final ChatLog chatLog = new ChatLog();
    public boolean dirty;
    /** How far the log is scrolled, and where it stands across the screen. */
    public int offset;
    public int pending;

    public final void record(String str, Player actor, boolean flag)
    {
        this.speakerId = actor.id;
        chatLog.add(str, 3, actor, flag);
        this.dirty = false;
    }

    public final void addEntry(String str, int type)
    {
        str = TextUtil.clean(str);
        // A message identical to the last stored one is dropped, after cleaning.
        if (chatLog.messages.size() > 0 && str.equals(((Message) chatLog.messages.lastElement()).text)) {
            return;
        }
        // Once more than ten messages are held, the five oldest are removed before adding, so the
        // log stays bounded.
        if (chatLog.messages.size() > 10)
        {
            for (int i = 0; i < 5; ++i)
            {
                chatLog.messages.removeElementAt(0);
            }
        }

        chatLog.add(str, type, null, false);

        // Only the first message in an empty log resets the offset and anchor position.
        if (chatLog.messages.size() == 1)
        {
            this.offset = 0;
            // position relative to the camera, shifted by the local actor's facing direction
            this.pending = Player.getInstance().x
                    - SourceViewer.cameraX
                    + (Player.getInstance().direction
                    == 1 ? -20 : 20);
        }

        this.dirty = false;
    }

}
