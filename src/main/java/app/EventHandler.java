package app;

import app.main12.Config;
import app.main12.GameMidlet;

public final class EventHandler
extends Popup
implements ActionCallback {
    public final void handleEvent(int action, Object payload) {
        // Open the given address, then quit the application.
        if (action == 1000) {
            try {
                // A failed request is only printed, so the application still quits below even when
                // the address could not be opened.
                GameMidlet.midlet.platformRequest((String)payload);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GameMidlet.midlet.notifyDestroyed();
            Config.shutdown();
        }
        // Drop whatever is shown.
        if (action == 1001) {
            overlay = null;
            Popup.active = null;
            pendingResult = null;
            Popup.modal = false;
        }
        // Advance to the next step of the running sequence.
        if (action == 8000) {
            // Nothing advances while queueDepth is positive; the cursor stays where it is.
            if (queueDepth > 0) {
                return;
            }
            int n = current.cursor;
            ++n;
            // Past the last step the sequence ends. With three steps, cursor 2 gives n 3, which
            // ends it.
            if (n >= current.steps.length) {
                Popup.active = null;
                current = null;
                Popup.modal = false;
                // A pending dialog is dismissed, and the fields
                // are cleared afterwards so it is dismissed once.
                if (dialog != null) {
                    dismiss(dialog, dialogResult);
                    dialog = null;
                    dialogResult = null;
                    return;
                }
                return;
            }
            // The new step inherits the cursor, the step array and the extras, so later calls
            // continue the same sequence.
            Popup next = createStep(current.steps[n], current.source, current.target);
            next.cursor = n;
            next.steps = current.steps;
            next.extras = current.extras;
            current = next;
        }
    }
}
