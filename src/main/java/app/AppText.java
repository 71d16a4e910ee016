/*
 * Manages a single shared text-entry dialog. get() lazily builds one AppText whose constructor
 * sizes and centers a TextBox, and start() must run before any update overload, because those
 * overloads write cancelButton.label. The update overloads set the label and can open the dialog.
 * check() ticks the box and forwards submissions to the listener, and paint() draws the frame,
 * prompt and keys. draw() handles the soft-button ids 8000 (confirm) and 8001 (delete or back),
 * and running gates both check() and paint().
 */
package app;

import app.list.main.Settings;

public final class AppText implements Callback {

	private static AppText instance;
	public TextBox box;
	public boolean running = false;
	public InputListener listener;
	private long lastTime = 0L;
	public SoftButton okButton;
	public SoftButton cancelButton;
	private int frameX;
	private int frameY;
	private int frameWidth;
	private int frameHeight;
	public String label;
	public String text = Strings.prompt + ' ';

	static {
		Static.regClass(62);
		cinitclone();
	}

	public AppText() {
		super();
		box = new TextBox();
		box.caption = Strings.prompt;
		// The box is the screen width minus a 32-pixel margin, capped at 250, so a 240-wide screen
		// gives 208 and a 320-wide screen gives 250.
		box.width = Settings.screenWidth - 32;
		if (box.width > 250) {
			box.width = 250;
		}
		box.height = Metrics.fontHeight + 2;
		box.x = Settings.screenWidth / 2 - box.width / 2;
		box.enabled = true;
		box.maxLength = 80;
	}

	public final void start() {
		// 8000 and 8001 are the ids handed back to draw() by the two soft buttons
		okButton = new SoftButton(Strings.ok, this, 8000, 1, Settings.screenHeight - Metrics.softKeyHeight + 1);

		cancelButton = new SoftButton(Strings.delete, this, 8001, Settings.screenWidth - 70,
				Settings.screenHeight - Metrics.softKeyHeight + 1);

		frameWidth = box.width + 28;
		frameHeight = box.height + 26;
		frameX = Settings.screenWidth / 2 - frameWidth / 2;
		// The frame's top edge sits 18 pixels above the box.
		frameY = box.y - 18;
		if (frameWidth > 320) {
			frameWidth = 320;
		}
		okButton.x = frameX;
		// The right button's x is 68 pixels in from the frame's right edge.
		cancelButton.x = frameX + frameWidth - 68;
		if (Settings.touchScreen) {
			box.y -= 5;
			frameY -= 20;
			frameHeight += 30;
			// On touch screens the buttons sit 5 pixels either side of screen center and 30 pixels
			// above the bottom edge.
			okButton.x = Settings.screenWidth / 2 - 68 - 5;
			cancelButton.x = Settings.screenWidth / 2 + 5;
			okButton.y = Settings.screenHeight - 30;
			cancelButton.y = Settings.screenHeight - 30;
		}
	}

	public final void update(int status) {
		if (running) {
			box.input(status);
		}
		// The labels match draw() case 8001, where an empty box closes the dialog and otherwise
		// the text is cleared.
		if (box.text.equals("")) {
			cancelButton.label = Strings.back;
			return;
		}
		cancelButton.label = Strings.delete;
	}

	public static AppText get() {
		if (instance == null) {
			return instance = new AppText();
		}
		return instance;
	}

	public final void update(int cmd, InputListener inputListener, String s) {
		cancelButton.label = Strings.back;
		label = s;
		box.input(cmd);
		// The listener is stored and the dialog opened only when the input left text in the box
		// and Settings.NAME is null.
		if (!box.text.equals("") && Settings.NAME == null) {
			listener = inputListener;
			running = true;
		}
	}

	public final void update(String s) {
		cancelButton.label = Strings.back;
		label = s;
		if (Settings.NAME == null) {
			running = true;
			if (Settings.touchScreen) {
				box.open();
			}
		}
	}

	public final void check() {
		if (!running) {
			return;
		}
		// the box is not updated while the state is 5 or 3
		if (AppState.mode != 5 && AppState.mode != 3) {
			box.tick();
		}
		if (box.submitted) {
			box.submitted = false;
			listener.onSubmit(box.text, label);
			// When Settings.NAME is null this sets running again, so the dialog stays open with an
			// empty label.
			update("");
			cancelButton.label = Strings.back;
		}
	}

	public final void paint(DrawContext g) {
		if (!running) {
			return;
		}
		if (AppState.mode != 5 && AppState.mode != 3) {
			Panels.draw(g, frameX, frameY, frameWidth, frameHeight, -1, true);
			FontRenderer.current.drawString(g, text + label, box.x,
					box.y - (Settings.touchScreen ? 17 : 12), 0);
			SoftKeys.draw(g, okButton, null, cancelButton);
			box.paint(g);
			return;
		}
	}

	public final void draw(int status, Object obj) {
		long now;
		switch (status) {
			case 8000:
				if (listener != null) {
					// ignore repeated confirms within one second
					if ((now = System.currentTimeMillis()) - lastTime < 1000L) {
						return;
					}
					// lastTime advances only on accepted confirms, so a tap at 5000 ms after one
					// at 4500 ms is dropped.
					lastTime = now;
					listener.onSubmit(box.text, label);
					update("");
					cancelButton.label = Strings.back;
					return;
				}
				break;

			case 8001:
				if (box.text.equals("")) {
					running = false;
					if (listener != null) {
						listener.onCancel();
					}
				}
				box.clear();
				break;

			default:
				break;
		}
	}

	public static void cinitclone() {}

	/**
	 * The next get() builds a fresh instance, which then needs start() again.
	 */
	public static void clears() {
		instance = null;
	}
}
