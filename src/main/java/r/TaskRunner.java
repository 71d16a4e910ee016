package r;

public class TaskRunner extends TaskBase {

    /**
     * Draws the caption of the current task, offset according to the task's state.
     */
    public final void drawCaption(StepContext context) {
        // Any of these early exits leaves nextDelay unchanged.
        if (TaskBase.cancelled) {
            return;
        }
        if (finished) {
            return;
        }
        if (!isReady()) {
            return;
        }
        if (status == 15) {
            return;
        }
        if (task == null) {
            return;
        }
        // State 3 shifts the owned caption by 5 and others by 3.
        if (task.state == 3) {
            if (TaskBase.getActive().owner != null && TaskBase.getActive().owner.equals(this)) {
                Ui.renderer.drawText(context, task.caption, top,
                        width - margin - Ui.font.height - 5, 2, Ui.textColor);
            } else {
                Ui.renderer.drawText(context, task.caption, top,
                        width - margin - 3 - Ui.font.height, 2, Ui.textColor);
            }
            nextDelay = 60;
            return;
        }
        // State 4 draws nothing and leaves nextDelay unchanged.
        if (task.state != 4) {
            // States 50 and 51 draw only when slots is non-null; otherwise nothing is drawn and
            // nextDelay stays as it was.
            if (task.state != 50 && task.state != 51) {
                if (task.state == 6) {
                    if (TaskBase.getActive().owner != null && TaskBase.getActive().owner.equals(this)) {
                        Ui.renderer.drawText(context, task.caption, top,
                                width - margin - Ui.font.height - 16, 2, Ui.textColor);
                        return;
                    }
                    Ui.renderer.drawText(context, task.caption, top,
                            width - margin - 8 - Ui.font.height, 2, Ui.textColor);
                    return;
                }
                // In mode 51 nothing is drawn, but nextDelay is still set to 65 below.
                if (Session.mode != 51) {
                    int offset = 15;
                    if (task.state == 47) {
                        offset = 47;
                    }
                    if (TaskBase.getActive().owner != null && TaskBase.getActive().owner.equals(this)) {
                        // Mode 113 suppresses drawing here too, without skipping the nextDelay
                        // update.
                        if (Session.mode != 113) {
                            Ui.renderer.drawText(context, task.caption, top,
                                    width - margin - Ui.font.height - offset, 2, Ui.textColor);
                        }
                    } else {
                        int gap = 8;
                        if (task.state == 47) {
                            gap = 40;
                        }
                        if (Session.mode != 113) {
                            Ui.renderer.drawText(context, task.caption, top,
                                    width - margin - gap - Ui.font.height, 2, Ui.textColor);
                        }
                    }
                }
                nextDelay = 65;
            } else if (slots != null) {
                // Leave room for the name of the entry in the selected slot
                int nameWidth = 0;
                // A missing entry or name leaves nameWidth at 0, so the caption is still drawn
                // without the extra room.
                if (Catalog.entries[slots[selected]] != null
                        && Catalog.entries[slots[selected]].name != null) {
                    nameWidth = StepContext.textWidth(Catalog.entries[slots[selected]].name);
                }
                if (TaskBase.getActive().owner != null && TaskBase.getActive().owner.equals(this)) {
                    Ui.renderer.drawText(context, task.caption, top,
                            width - margin - Ui.font.height - nameWidth, 2, Ui.textColor);
                    return;
                }
                // The -8 and +16 net to +8, so an unowned caption gets a value 8 larger than an
                // owned one with the same name width. For example, width 200, margin 10, font
                // height 12 and name width 30 give 156 here against 148 when owned.
                Ui.renderer.drawText(context, task.caption, top,
                        width - margin - 8 - Ui.font.height - nameWidth + 16, 2, Ui.textColor);
                return;
            }
        }
    }
}
