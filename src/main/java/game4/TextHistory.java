package game4;

public final class TextHistory
{
    public final void record(String str, Actor actor, boolean flag)
    {
        this.speakerId = actor.id;
        chatLog.add(str, 3, actor, flag);
        this.dirty = false;
    }

    public final void addEntry(String str, int type)
    {
        str = TextUtil.clean(str);
        Screen.invalidate();
        // A message identical to the last stored one is dropped, after cleaning and after the
        // screen is already invalidated.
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
            this.pending = Actor.getLocal().x
                    - Camera.offsetX
                    + (Actor.getLocal().direction
                    == 1 ? -20 : 20);
        }

        this.dirty = false;
    }

}
