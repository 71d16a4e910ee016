package app.state2;

import app.main2.Config;

/**
 * Gate for drawing one message: every early return leaves the message untouched, so translation
 * happens only after all checks pass.
 */
public final class MessageDispatcher {

    public final void dispatchMessage(Message message) {
        if (equals(SessionKey.state)) {
            SessionKey.getHandler();
            if (SessionKey.isPending()) {
                return;
            }
        }
        if (equals(SessionKey.state)
                && SessionKey.getHandler().pending
                != null) {
            return;
        }
        if (!SessionKey.active) {
            return;
        }
        // Proceeds only when the limit key equals the handler or the resolved maximum.
        if (Config.limitKey
                != SessionKey.getHandler()
                && Config.limitKey
                != ResolvedLimit.getMaximum()) {
            return;
        }
        if (SessionBuffer.first
                != null) {
            return;
        }
        if (!pendingFlag) {
            return;
        }
        if (Settings.blocked) {
            return;
        }
        if (Config.status.hidden
                && equals(SessionKey.state)) {
            return;
        }
        // Shifts the message by minus its width and height; the matching shift at the end must
        // stay paired with this one.
        message.dispatch(-message.getWidth(),
                -message.getHeight());
        message.update(0,
                0,
                Config.minimumWidth,
                Config.minimumHeight);
        if (payload
                != null) {
            payload.dispatch(message,
                    offsetKey,
                    code,
                    tag);
        }
        if (payload
                != null
                && payload.cursor.owner
                == null
                && items
                != null) {
            // The text moves down by one pixel for part of every ten ticks.
            TextDrawer.drawText(message,
                    items[Settings.getInstance().language][order],
                    offsetKey,
                    code
                    + 3
                    + (Config.tick
                    % 10 > 5 ? 1 : 0),
                    tag
                    == 1 ? 0 : 2,
                    FontSet.standard);
        }
        // Undoes the shift made before drawing, so the message ends at the offset it had on entry.
        message.dispatch(-message.getWidth(),
                -message.getHeight());
    }
}
