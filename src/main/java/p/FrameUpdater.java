/*
 * Draws a marker and possibly a frame sprite onto a session, but only once focus, dialog, pause,
 * visibility and fullscreen checks all pass.
 */
package p;

import app.main11.Settings;

public final class FrameUpdater {

	public final void update(Session target)
    {
        // Every guard up to the fullscreen test returns before target is touched, leaving its
        // translation and clip unchanged.
        if (equals(Game.activeFrame))
        {
            Game.getFocus();
            if (Game.isBusy()) return;
        }

        if (equals(Game.activeFrame)
		&& Game.getFocus().popup != null) return;
        if (!Game.running) return;

        if (Settings.focusTarget != Game.getFocus()
		&& Settings.focusTarget != Hud.getInstance()) return;
        if (Dialogs.current != null) return;
        if (!visible) return;
        if (World.paused) return;
        if (Settings.display.fullscreen && equals(Game.activeFrame)) return;

        // Reset to screen coordinates and clip to the whole screen
        target.translate(-target.getTranslateX(), -target.getTranslateY());
        target.setClip(0, 0, Settings.screenWidth, Settings.screenHeight);

        if (marker != null)
            marker.draw(target, x, y, direction);

        // At tick 17, 17 % 10 is 7, so the sprite lands at y + 4.
        if (marker != null && marker.linked.owner == null && frames != null)
        {
            // Shifted down one pixel during the last ticks of every ten-tick cycle
            SpriteRenderer.draw(target, frames[World.getPlayer().getSlot()][frameIndex], x, y + 3 + (Settings.tick % 10 > 5 ? 1 : 0), direction == 1 ? 0 : 2, Assets.sheet);
        }

        // Clears any translation the draws left, so target ends at screen origin.
        target.translate(-target.getTranslateX(), -target.getTranslateY());
    }
}
