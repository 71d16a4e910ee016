package game;

public final class MessagePanel {

    public final void addMessage(String text,
            Player sender,
            boolean important) {
        // Records the sender's speaker id before logging, so it reflects this message's sender.
        currentSpeakerId = sender.speakerId;
        MessageLog.addMessage(text,
                3, sender, important);
        collapsed = false;
    }

    public final void addMessage(String text,
            int type) {
        // Duplicate check compares the formatted text, not the raw input.
        String formatted = TextUtil.format(text);
        Notifier.onMessage();
        String message = formatted;
        // Skip a message identical to the one shown last
        if (MessageLog.messages.size()
                > 0
                && message.equals(((LogEntry) MessageLog.messages.lastElement()).text)) {
            return;
        }
        // Keep the log short by dropping the oldest entries
        if (MessageLog.messages.size()
                > 10) {
            // Trimming runs only once the log exceeds 10 entries, removing the 5 oldest before the
            // new one is added, so e.g. 11 entries become 6, then 7.
            for (int i = 0; i < 5; i++) {
                MessageLog.messages.removeElementAt(0);
            }
        }
        MessageLog.addMessage(message,
                type, null, false);
        // First message: reset scrolling and place the panel next to the player
        if (MessageLog.messages.size()
                == 1) {
            scrollOffset = 0;
            // Offset is -20 when direction equals 1, otherwise +20.
            panelY = Player.getInstance().y
                    - Camera.offsetY
                    + (Player.getInstance().direction
                    == 1 ? -20 : 20);
        }
        collapsed = false;
    }
}
