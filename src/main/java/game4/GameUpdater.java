/*
 * Draws the sprite and then its skin frame into the world once every guard passes, after clearing
 * the world's offset and resetting its bounds to the default screen size, then clears the offset
 * again.
 */
package game4;

import app.main7.AppConfig;

public final class GameUpdater {
	public final void update(World world) {
		if (equals(Game.current)) {
			Game.getScene();
			if (Game.isBusy()) return;
		}
		if (equals(Game.current) && Game.getScene().dialog != null) return;
		// Each guard below skips the whole draw and leaves the world's offset and bounds
		// untouched.
		if (!Game.running) return;
		if (AppConfig.currentScreen != Game.getScene() && AppConfig.currentScreen != MenuScreen.getInstance()) return;
		if (Transition.current != null) return;
		if (!visible) return;
		if (Session.loading) return;
		if (AppConfig.screenHandler.active && equals(Game.current)) return;

		world.moveBy(-world.getOffsetX(), -world.getOffsetY());
		world.resize(0, 0, AppConfig.defaultWidth, AppConfig.defaultHeight);

		if (sprite != null)
			sprite.draw(world, x, y, direction);
		// The profile's skin picks the row of frames; for example, offset 17 gives 7 > 5, so the
		// frame is drawn at y + 4. Direction 1 passes 0 as the flip value, and any other direction
		// passes 2.
		if (sprite != null && sprite.image != null && sprite.image.mask == null && frames != null) {
			// The frame sits a little lower and bobs by one pixel with the frame counter
			Painter.drawFrame(world, frames[Session.getProfile().skin][frameIndex], x, y + 3 + (AppConfig.offset % 10 > 5 ? 1 : 0), direction == 1 ? 0 : 2, Settings.drawOption);
		}

		world.moveBy(-world.getOffsetX(), -world.getOffsetY());
	}
}
