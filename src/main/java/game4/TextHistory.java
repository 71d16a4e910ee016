package game4;

import app.Player;
import app.QueueTicker;
import app.SourceViewer;

import game.TextUtil;

import game7.InfoMessage;

/** What is said to the companion (QueueTicker): a line someone said, or an info line. */
public final class TextHistory extends QueueTicker
{
    /** The id of the one who spoke last. */
    public int speakerId;

    public final void record(String str, Player actor, boolean flag)
    {
        this.speakerId = actor.id;
        bubble.showDialog(str, 3, actor, flag);
        this.closing = false;
    }

    public final void addEntry(String str, int type)
    {
        str = TextUtil.clean(str);
        // A message identical to the last stored one is dropped, after cleaning.
        if (bubble.messages.size() > 0 && str.equals(((InfoMessage) bubble.messages.lastElement()).text)) {
            return;
        }
        // Once more than ten messages are held, the five oldest are removed before adding, so the
        // log stays bounded.
        if (bubble.messages.size() > 10)
        {
            for (int i = 0; i < 5; ++i)
            {
                bubble.messages.removeElementAt(0);
            }
        }

        bubble.showDialog(str, type, null, false);

        // Only the first message in an empty log resets the offset and anchor position.
        if (bubble.messages.size() == 1)
        {
            this.posY = 0;
            // position relative to the camera, shifted by the local actor's facing direction
            this.posX = Player.getInstance().x
                    - SourceViewer.cameraX
                    + (Player.getInstance().direction
                    == 1 ? -20 : 20);
        }

        this.closing = false;
    }

}
