/*
 * Adds lines to the shared MessageLog. Actor lines go in as type 3 and record the speaker's tag.
 * Other lines are filtered, skipped if they repeat the last entry, and old entries are trimmed.
 * Each path that logs clears hidden.
 */
package game5;

public final class TextHistory {

    public final void addMessage(String text,
            Actor actor,
            boolean flag) {
        // Dereferences actor, so a null actor fails before anything is logged.
        speakerTag = actor.tag;
        MessageLog.add(text, 3, actor, flag);
        hidden = false;
    }

    public final void addMessage(String text, int type) {
        String filtered = TextFilter.filter(text);
        Renderer.requestRepaint();
        String message = filtered;
        // skip a line that repeats the last entry
        if (MessageLog.entries.size() > 0
                && message.equals(((LogEntry) MessageLog.entries.lastElement()).text)) {
            return;
        }
        // drop the five oldest entries once the log holds more than ten
        if (MessageLog.entries.size() > 10) {
            // With 11 entries, five removals leave 6, and the add makes 7.
            for (int j = 0; j < 5; j++) {
                MessageLog.entries.removeElementAt(0);
            }
        }
        MessageLog.add(message, type, null, false);
        if (MessageLog.entries.size() == 1) {
            indexedPosition = 0;
            // Example: player x 100, offset 30 and direction 1 give 100 - 30 - 20 = 50.
            position = Actor.getPlayer().x
                    - Viewport.offset
                    + (Actor.getPlayer().direction == 1 ? -20 : 20);
        }
        hidden = false;
    }

}
