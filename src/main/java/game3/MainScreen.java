/*
 * Screen subclass whose static showMessage queues text under the shared key code and builds a
 * request, while select and resume hand off to the base class.
 */
package game3;

import app.main6.Settings;

public final class MainScreen
		extends BaseScreen
{
	public static void showMessage(final String str)
	{
		((Display) null).setText("");
		// The key code comes from shared Settings state, so it is whatever value was last stored
		// there.
		MessageQueue.INSTANCE.post(str, Settings.keyCode);
		new Request(Constants.SOURCE, Settings.getContext(), 8882, null);
		// Clears the shared pending action once the message has been posted.
		Settings.pendingAction = null;
	}

	public final void onInput(final Input input)
	{
		final InputEvent event = Settings.lastEvent;
		final int keyAction = Settings.keyAction;
		final int mode = InputState.mode;
		final int keyCode = Settings.keyCode;
		throw null;
	}

	@Override
	public final void select(final int n)
	{
		((Display) null).setSelection(n);
		super.select(n);
	}

	@Override
	public final void resume()
	{
		((Display) null).refresh();
		super.resume();
	}
		
}
