/*
 * Singleton text-entry dialog: the constructor sizes the text box, and init() then derives the
 * window and soft-key layout from it, so init() needs the box's size and y already set. While
 * running is true, handleEvent feeds keys to the box, tick() polls for a submitted line and hands
 * it to the listener, and paint() draws everything. The soft keys call back into update() with ids
 * 8000 and 8001, which submit, or delete and cancel.
 */
package game;

import game.main2.Config;

/**
 * Text input dialog with an OK soft key and a clear/back soft key.
 */
public final class Game
		implements Callback
{
	/**
	 * Created lazily by getInstance() and dropped by clears().
	 */
	private static Game instance;

	public TextBox textBox;

	public boolean running;
	public InputListener listener;
	private long lastTickMillis;

	public Button okButton;
	public Button clearButton;

	private int x;
	private int y;
	private int width;
	private int height;

	public String title;
	public String status;

	static
	{
		Static.regClass(62);
		cinitclone();
	}

	public void init()
	{
		okButton = new Button(Strings.ok, this, 8000, 1,
				Config.VIRTUAL_HEIGHT - Common.TITLE_HEIGHT + 1);
		clearButton = new Button(Strings.clear, this, 8001, Config.VIRTUAL_WIDTH - 70,
				Config.VIRTUAL_HEIGHT - Common.TITLE_HEIGHT + 1);
		// The window adds margins around the box and is then centred; e.g. a 250-wide box gives
		// width 278, and with a virtual width of 320, x = 160 - 139 = 21.
		width = textBox.width + 28;
		height = textBox.height + 26;
		x = Config.VIRTUAL_WIDTH / 2 - width / 2;
		y = textBox.y - 18;

		if (width > 320)
			width = 320;

		okButton.x = x;
		// Uses the capped width, so the right key sits 68 pixels inside the window's right edge.
		clearButton.x = x + width - 68;

		// Touch layout: soft keys side by side at the bottom, larger window
		if (Config.touchMode)
		{
			textBox.y -= 5;
			y -= 20;
			height += 30;
			okButton.x = Config.VIRTUAL_WIDTH / 2 - 68 - 5;
			clearButton.x = Config.VIRTUAL_WIDTH / 2 + 5;
			okButton.y = Config.VIRTUAL_HEIGHT - 30;
			clearButton.y = Config.VIRTUAL_HEIGHT - 30;
		}
	}

	public void handleEvent(int keyCode)
	{
		if (running)
			textBox.keyPressed(keyCode);

		// The label is refreshed after every key: back on an empty box, clear otherwise.
		if (textBox.text.equals(""))
		{
			clearButton.label = Strings.back;
			return;
		}

		clearButton.label = Strings.clear;
	}

	public static Game getInstance()
	{
		if (instance == null) {
			return instance = new Game();
		}
		return instance;
	}

	public Game(){
		running = false;
		lastTickMillis = 0;
		// This prefix is drawn before the title in paint().
		status = new StringBuffer(String.valueOf(Strings.version)).append(" ").toString();
		textBox = new TextBox();
		textBox.caption = Strings.version;
		textBox.width = Config.VIRTUAL_WIDTH - 32;
		if (textBox.width > 250)
			textBox.width = 250;
		textBox.height = Common.fontHeight + 2;
		textBox.x = Config.VIRTUAL_WIDTH / 2 - textBox.width / 2;
		textBox.active = true;
		textBox.maxLength = 80;
	}

	public void openWithKey(int keyCode, InputListener listener, String title)
	{
		clearButton.label = Strings.back;
		this.title = title;
		textBox.keyPressed(keyCode);
		// The dialog opens only if this first key put text in the box and no other dialog is
		// showing, but the key reaches the box either way.
		if (!textBox.text.equals("") && Config.currentDialog == null)
		{
			this.listener = listener;
			running = true;
		}
	}

	public void open(String title)
	{
		clearButton.label = Strings.back;
		this.title = title;
		if (Config.currentDialog == null)
		{
			running = true;
			if (Config.touchMode)
				textBox.showKeyboard();
		}
	}

	public void tick()
	{
		if (!running)
			return;

		if (Engine.state != 5 && Engine.state != 3)
			textBox.updateCaret();

		if (textBox.submitted)
		{
			textBox.submitted = false;
			// The text is handed over before the box is emptied.
			listener.onSubmit(textBox.text, title);
			textBox.setText("");
			clearButton.label = Strings.back;
		}
	}

	public void paint(GraphicsContext g)
	{
		if (!running)
			return;

		if (Engine.state != 5 && Engine.state != 3)
		{
			Ui.drawWindow(g, x, y, width, height, -1, true);
			Fonts.defaultFont.drawString(g,
					new StringBuffer(String.valueOf(status)).append(title).toString(),
					textBox.x,
					textBox.y - (Config.touchMode ? 17 : 12), 0);
			SoftKeyBar.draw(g, okButton, null, clearButton);
			textBox.render(g);
		}
	}

	public void update(int serialId, Object message)
	{
		switch (serialId)
		{
		case 8000:
            if (listener != null) {
                // lastTickMillis starts at 0, so the first press is accepted.
                long now = System.currentTimeMillis();
                // Ignore repeated submits within one second
                if (now - lastTickMillis < 1000L) return;
                lastTickMillis = now;
                listener.onSubmit(textBox.text, title);
                textBox.setText("");
                clearButton.label = Strings.back;
                return;
            }
            break;

		case 8001:
			// On an empty box this key closes the dialog and reports a cancel; otherwise it
			// deletes one character.
			if (textBox.text.equals(""))
			{
				running = false;
				listener.onCancel();
			}
			textBox.backspace();
			break;

		default:
			break;
		}
	}

	public static void cinitclone() {}

	public static void clears()
	{
		// The next getInstance() builds a fresh dialog, which needs init() again.
		instance = null;
	}
}
