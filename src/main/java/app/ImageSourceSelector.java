package app;

import app.main.GameMidlet;
import app.main.Config;

public final class ImageSourceSelector {

    /**
     * Two paths: when the active source is the selected one, step through the flagged entries or
     * report an error; otherwise reload the viewer for the current index.
     */
    public static void updateSelection(boolean resetOffset) {
        if (Config.activeSource.equals(Sources.selected)) {
            if (Selection.flags != null) {
                // Entries 0 and 2 are each shown once before the fallback messages.
                if (!Selection.flags[0]) {
                    Selection.flags[0] = true;
                    Selection.index = 0;
                    GameMidlet.display = Selection.items[Selection.index];
                    Attributes.setAttribute("svselect", Selection.index);
                    Config.refresh();
                    return;
                }
                // Reached only after entry 0 has been shown, so index 0 always precedes index 2.
                if (!Selection.flags[2]) {
                    Selection.flags[2] = true;
                    Selection.index = 2;
                    GameMidlet.display = Selection.items[Selection.index];
                    Attributes.setAttribute("svselect", Selection.index);
                    Config.refresh();
                    return;
                }
                // With both entries already shown, the error depends on whether an ImageSource
                // view exists.
                if (Attributes.findView("ImageSource") == null) {
                    Config.showError(Messages.errorText, 8885);
                    return;
                }
                Config.showError(Messages.detail, 9000);
                return;
            }
            if (Attributes.findView("ImageSource") == null) {
                Config.showError(Messages.errorText, 8885);
                return;
            }
            Config.showError(Messages.detail, 9000);
            return;
        }
        Channels.first().reset();
        Channels.second().reset();
        Selection.busy = false;
        // Channels are reset and busy cleared before this check, so a failed load still leaves
        // them idle.
        if (LoadState.failed) {
            Config.showError(Messages.errorText, 8885);
            return;
        }
        SourceViewer.ready = false;
        if (Config.viewer != null) {
            // An existing viewer is flagged for reload instead of being replaced.
            Config.activeViewer.reload = true;
        } else {
            Config.viewer = new SourceViewer();
        }
        SourceViewer.source = Selection.sources[Selection.index];
        // Reference comparison, not equals, unlike the check at the top.
        if (Config.activeSource != Config.defaultSource) {
            Config.showError(new StringBuffer(String.valueOf(Messages.context))
                    .append(SourceViewer.source)
                    .toString(), 888395);
        } else {
            Config.applySource();
        }
        Preview.shown = false;
        // Offset is kept unless the caller asks for a reset.
        if (resetOffset) {
            Selection.offset = 0;
        }
    }

}
