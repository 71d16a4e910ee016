package app;

import app.main11.Settings;

/**
 * Final Screen subclass that reads and writes static fields on Settings.
 */
public final class GameScreen extends Screen {
	public static void open(String s) {
		// called on a null receiver, so this throws before anything else runs
		((Overlay) null).show("");
		Registry.SHARED.register(s, Settings.mode);
		new Session(Config.DEFAULT, Settings.current(), 8882, null);
		// Clears the pending value on Settings after registering and creating a session.
		Settings.pending = null;
	}

	public final void draw(Surface screen) {
		// Snapshots shared settings into locals for drawing.
		State state = Settings.state;
		int i = Settings.count;
		int i1 = Constants.BASE;
		int i2 = Settings.mode;
		throw null;
	}

	@Override
	public final void update(int i) {
		((Overlay) null).setValue(i);
		// Overlay gets the value before the base update runs.
		super.update(i);
	}

	@Override
	public final void close() {
		((Overlay) null).hide();
		// Overlay hides before the base screen closes.
		super.close();
	}
}
