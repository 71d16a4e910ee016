/*
 * When the menu screen is current, this selects the next unshown server entry, stores and applies
 * it, or reports an error once none are left. On any other screen it closes both sources and
 * clears the busy flag, then reports cancellation or points the viewer at the selected gateway.
 * All state it reads and writes is static fields on ServerList, Config, SourceViewer and Preview.
 */
package app;

import app.main12.GameMidlet;
import app.main12.Config;

import game.Menu;
import game.ServerList;
import game.Settings;
import game.Texts;

public final class ImageSourceSelector {

    /**
     * The resetOffset flag is only read on the non-menu path, after a load that was not cancelled.
     */
    public static void updateSelection(boolean resetOffset) {
        if (Config.screen.equals(Menu.instance)) {
            if (ServerList.flags != null) {
                // Entries 0 and 2 are each shown once before the fallback messages.
                if (!ServerList.flags[0]) {
                    // The flag is set before refreshing so the next call moves on to entry 2.
                    ServerList.flags[0] = true;
                    ServerList.selected = 0;
                    // The same selected index is saved under "svselect" and used for the host
                    // name, so flags and hosts need at least three entries.
                    GameMidlet.serverName = ServerList.hosts[ServerList.selected];
                    Settings.setSetting("svselect", ServerList.selected);
                    Config.refresh();
                    return;
                }
                if (!ServerList.flags[2]) {
                    ServerList.flags[2] = true;
                    ServerList.selected = 2;
                    GameMidlet.serverName = ServerList.hosts[ServerList.selected];
                    Settings.setSetting("svselect", ServerList.selected);
                    Config.refresh();
                    return;
                }
                // With both entries already shown, the error depends on whether an ImageSource
                // setting is stored.
                if (Settings.getSetting("ImageSource") == -1) {
                    Config.showError(Texts.errorText, 8885);
                    return;
                }
                Config.showError(Texts.detail, 9000);
                return;
            }
            // With no flags array, the choice goes straight to the error messages.
            if (Settings.getSetting("ImageSource") == -1) {
                Config.showError(Texts.errorText, 8885);
                return;
            }
            Config.showError(Texts.detail, 9000);
            return;
        }
        Source.close(Source.getInstance());
        Source.close(Source.second());
        ServerList.busy = false;
        // Sessions are closed and busy cleared before this check, so a failed load still leaves
        // them idle.
        if (Source.cancelled) {
            Config.showError(Texts.errorText, 8885);
            return;
        }
        SourceViewer.ready = false;
        // An existing viewer is reused and marked for reload rather than replaced.
        if (Config.viewer != null) {
            Config.viewer.reload = true;
        } else {
            Config.viewer = new SourceViewer();
        }
        // Gateways are indexed by the same selection as hosts.
        SourceViewer.source = ServerList.gateways[ServerList.selected];
        // The gateway is shown with the context text only when the viewer is not already on
        // screen.
        if (Config.screen != Config.viewer) {
            Config.showError(new StringBuffer(String.valueOf(Texts.context))
                    .append(SourceViewer.source)
                    .toString(), 888395);
        } else {
            Config.refresh();
        }
        Preview.shown = false;
        if (resetOffset) {
            ServerList.offset = 0;
        }
    }

}
