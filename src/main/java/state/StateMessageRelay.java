package state;

public final class StateMessageRelay {

    public final void enqueueTaskMessage( String text, BackgroundTask task, boolean flag) {
        lastStatus = task.status;
        queue.enqueue( text, 3, task, flag);
        // Always clears the sending flag after enqueueing.
        sending = false;
    }

    public final void enqueueMessage( String rawText, int overwritePolicy) {
        String text = TextFilter.filter( rawText);
        MessageScreen.refresh();
        // skip a repeat of the most recent message
        if( queue.messages.size() > 0 && text.equals( ((QueuedMessage) queue.messages.lastElement()).text)) {
            return;
        }
        // keep the history short by dropping the oldest entries
        if( queue.messages.size() > 10) {
            // Once the queue holds more than 10 entries, the five oldest are dropped in one pass,
            // so 11 entries become 6 before the new one is added.
            for( int i = 0; i < 5; i++) {
                queue.messages.removeElementAt(0);
            }
        }
        queue.enqueue( text, overwritePolicy, null, false);
        // first message in the queue: schedule it relative to the current task's clock
        if( queue.messages.size() == 1) {
            retryCount = 0;
            // The start time shifts by 20 against the task's direction: direction 1 gives clock
            // minus offset minus 20, any other direction plus 20.
            sendTime = BackgroundTask.current().clock - Timeline.offset
                    + (BackgroundTask.current().direction == 1 ? -20 : 20);
        }
        sending = false;
    }
}
