/*
 * A singleton text-entry dialog that draws a box with a label, an InputField and two buttons, and
 * passes entered text to an InputHandler. The constructor sizes the field, and init must run next
 * because it builds the two Timer buttons that tick, show and dispatch use. show or onEvent open
 * the dialog by setting needsRefresh. handle and the confirm button (id 8000) submit through
 * handler, and the right button (id 8001) deletes or cancels.
 */
package game7;

import app.main9.Config;

public final class GameConfig implements Updatable
{
	/**
	 * Built lazily by getInstance; clears drops it, so the next getInstance call builds a new
	 * dialog.
	 */
	private static GameConfig instance;
	public InputField textField;
	public boolean needsRefresh = false;
	public InputHandler handler;
	private long lastTick = 0L;
	public Timer loader;
	public Timer listener;
	private int x;
	private int y;
	private int width;
	private int height;
	public String name;
	public String label = Resources.promptText + " ";

	static
	{
		Static.regClass(62);
		cinitclone();
	}

	public final void init()
	{
		this.loader = new Timer(Resources.okImage, this, 8000, 1, Config.screenHeight - Layout.softKeyHeight + 1);
		this.listener = new Timer(Resources.deleteImage, this, 8001, Config.screenWidth - 70, Config.screenHeight - Layout.softKeyHeight + 1);
		// The box is 28 wider and 26 taller than the field and is centred horizontally; with a 240
		// screen and a 208 field, width is 236 and x is 120 - 118 = 2.
		this.width = this.textField.width + 28;
		this.height = this.textField.height + 26;
		this.x = Config.screenWidth / 2 - this.width / 2;
		this.y = this.textField.y - 18;
		// The cap is applied after x is computed, so x still comes from the uncapped width.
		if (this.width > 320)
			this.width = 320;
		this.loader.x = this.x;
		this.listener.x = this.x + this.width - 68;
		// On touch screens the box grows 30 taller, and both buttons move to 30 above the screen
		// bottom, at 73 left of and 5 right of the centre.
		if (Config.touchScreen)
		{
			this.textField.y -= 5;
			this.y -= 20;
			this.height += 30;
			this.loader.x = Config.screenWidth / 2 - 68 - 5;
			this.listener.x = Config.screenWidth / 2 + 5;
			this.loader.y = Config.screenHeight - 30;
			this.listener.y = Config.screenHeight - 30;
		}
	}

	public final void tick(int paramInt)
	{
		// Keys reach the field only while the dialog is open.
		if (this.needsRefresh)
			this.textField.keyPressed(paramInt);
		// the right button cancels while the field is empty and deletes otherwise
		if (this.textField.text.equals(""))
		{
			this.listener.image = Resources.cancelImage;
			return;
		}
		this.listener.image = Resources.deleteImage;
	}

	public static GameConfig getInstance()
	{
		if (instance == null)
			return instance = new GameConfig();
		return instance;
	}

	public GameConfig()
	{
		this.textField = new InputField();
		this.textField.text = Resources.promptText;
		this.textField.width = Config.screenWidth - 32;
		if (this.textField.width > 250)
			this.textField.width = 250;
		this.textField.height = Layout.fontHeight + 2;
		this.textField.x = Config.screenWidth / 2 - this.textField.width / 2;
		this.textField.enabled = true;
		this.textField.maxLength = 80;
	}

	public final void show(int paramInt, InputHandler paramHandler, String paramString)
	{
		this.listener.image = Resources.cancelImage;
		this.name = paramString;
		// Called before needsRefresh is set, so on a first show the key only picks the right
		// button image.
		tick(paramInt);
		// The dialog opens only if the field already holds text and no popup is showing.
		if (!this.textField.text.equals("") && Config.popup == null)
		{
			this.handler = paramHandler;
			this.needsRefresh = true;
		}
	}

	public final void onEvent(String paramString)
	{
		this.listener.image = Resources.cancelImage;
		this.name = paramString;
		if (Config.popup == null)
		{
			this.needsRefresh = true;
			if (Config.touchScreen)
				this.textField.activate();
		}
	}

	public final void handle()
	{
		if (!this.needsRefresh)
			return;
		// While Game.state is 5 or 3 the field is not updated, but a pending submit is still
		// delivered.
		if ((Game.state != 5) && (Game.state != 3))
			this.textField.update();
		if (this.textField.submitted)
		{
			this.textField.submitted = false;
			this.handler.onSubmit(this.textField.text, this.name);
			this.textField.setText("");
			this.listener.image = Resources.cancelImage;
		}
	}

	public final void draw(Graphics paramGraphics)
	{
		if (!this.needsRefresh)
			return;
		if ((Game.state != 5) && (Game.state != 3))
		{
			Panel.fill(paramGraphics, this.x, this.y, this.width, this.height, -1, true);
			Fonts.font.drawString(paramGraphics, this.label + this.name, this.textField.x,
					this.textField.y - (Config.touchScreen ? 17 : 12), 0);
			ButtonBar.draw(paramGraphics, this.loader, null, this.listener);
			this.textField.draw(paramGraphics);
		}
	}

	public final void dispatch(int paramInt, Object paramObject)
	{
		switch (paramInt)
		{
			case 8000:
				// Without a handler, confirm does nothing.
				if (this.handler != null)
				{
					long l;
					// ignore repeated confirms within one second
					if ((l = System.currentTimeMillis()) - this.lastTick < 1000L)
						return;
					this.lastTick = l;
					this.handler.onSubmit(this.textField.text, this.name);
					this.textField.setText("");
					this.listener.image = Resources.cancelImage;
					return;
				}
				break;
			case 8001:
				// With empty text the right button closes the dialog and calls onCancel; the
				// backspace below still runs afterwards.
				if (this.textField.text.equals(""))
				{
					this.needsRefresh = false;
					this.handler.onCancel();
				}
				this.textField.backspace();
				break;
			default:
				break;
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
		instance = null;
	}
}
