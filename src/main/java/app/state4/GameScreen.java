/*
 * A singleton modal form screen: it lays out a centred panel holding a wrapped prompt and a given
 * number of input fields, draws and ticks them over the shared background, and passes key presses
 * to the focused field. setScroll builds the layout and soft buttons, then calls update. When the
 * game state is 5 or 3 and there is exactly one field, update prepares text box dialog data
 * instead of running the base update. Event 1 returns to the current screen and drops the
 * singleton; event 2 checks for empty fields before submitting them to the form handler.
 */
package app.state4;

import app.main5.GameConfig;

public final class GameScreen
extends BaseScreen
implements ScreenListener {

	public InputField[] items;

	private ScreenData data;

	private int boxX;
	private int boxY;
	private int boxWidth;
	private int boxHeight;
	private String[] labels;
	private String title;
	/**
	 * Index of the focused field; the multi-field branch of update resets it to 0, and
	 * processInput moves it.
	 */
	private int selectedIndex;
	private int count;

	private static GameScreen instance;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static GameScreen getInstance()
	{
		if(instance==null)
			instance = new GameScreen();
		return instance;
	}

	public final void update() {
		// A single field in states 5 and 3 is edited through the text box dialog
		if (Game.state == 5 && items.length == 1 || Game.state == 3 && items.length == 1) {
			data = new ScreenData();
			data.title = title;
			data.editor.inputType = items[0].inputType;
			data.text = "";
			data.visible = true;
			data.editor.setCursor(0);
			if(GameConfig.ent)
			return;
		}
		else {
			selectedIndex = 0;
			super.update();
		}
	}

	public final void setScroll(int i, String str) {
		count = i;
		title = str;

		// The width is the screen width less 20, capped at 320: a 240 wide screen gives 220 and
		// boxX (240 - 220) / 2 = 10, while a 480 wide screen gives 320.
		boxWidth = GameConfig.width - 20;
		if (boxWidth > 320) {
			boxWidth = 320;
		}

		labels = Fonts.metrics.split(str, boxWidth - 20);
		boxX = (GameConfig.width - boxWidth) / 2;
		items = new InputField[count];

		boxHeight = items.length * 35 + (labels.length - 1) * 20 + 40;
		boxY = GameConfig.height - boxHeight - 40 - (labels.length - 1) * 20;

		for (int index = 0; index < items.length; index++) {
			items[index] = new InputField();
			items[index].label = "";
			items[index].x = boxX + 10;
			// Fields start 35 pixels below the top, pushed down by the extra label lines, then
			// follow 35 pixels apart, matching the height computed above.
			items[index].y = boxY + 35 + (labels.length - 1) * 20 + index * 35;
			items[index].width = boxWidth - 20;
			items[index].height = BaseScreen.fontHeight + 2;
			// Only the first field's focus is set here. When GameConfig.ent is false, its handler
			// becomes the active one.
			if (GameConfig.ent) {
				items[0].focused = false;
			} else {
				items[0].focused = true;
			}
			if (!GameConfig.ent) {
				activeHandler = items[0].handler;
			}
		}
		leftButton = new SoftButton(Texts.cancelLabel, this, 1, null);
		rightButton = new SoftButton(Texts.okLabel, this, 2, null);
		if (GameConfig.ent) {
			rightButton.x = GameConfig.width / 2 + 18;
			leftButton.x = GameConfig.width / 2 - 85;
			rightButton.y = leftButton.y = boxY + boxHeight + 5;
		}
		// This call must come after items is built, because update reads items.length and
		// items[0].
		update();
	}

	public final void paint(Renderer g) {
		ScreenManager.getBackground().paint(g);
		Drawing.drawPanel(g, boxX, boxY, boxWidth, boxHeight, -1, true);
		for (int i = 0; i < labels.length; i++) {
			Fonts.normal.drawString(g, labels[i], GameConfig.width / 2, boxY + 15 + i * 20, 2);
		}
		for (int i = 0; i < items.length; i++) {
			items[i].paint(g);
		}
		super.paint(g);
	}

	public final void tick() {
		ScreenManager.getBackground().tick();
		for (int i = 0; i < items.length; i++) {
			items[i].tick();
		}
	}

	public final void keyPressed(int i) {
		// Only the focused field receives the key
		for (int index = 0; index < items.length; index++) {
			if (items[index].focused) {
				items[index].keyPressed(i);
				break;
			}
		}
		super.keyPressed(i);
	}

	public final void processInput() {
		// Keys 2 and 8 move the focus between the fields, wrapping around
		if (GameConfig.keys[2]) {
			selectedIndex--;
			if (selectedIndex < 0) {
				selectedIndex = items.length - 1;
			}
		} else if (GameConfig.keys[8]) {
			selectedIndex++;
			if (selectedIndex > items.length - 1) {
				selectedIndex = 0;
			}
		}
		boolean tapped = false;
		if (GameConfig.pointerPressed) {
			for (int i = 0; i < items.length; i++) {
				if (GameConfig.pointerIn(items[i].x, items[i].y, items[i].width, items[i].height)) {
					selectedIndex = i;
					tapped = true;
					break;
				}
			}
		}
		// Focus flags and the active handler are rewritten only when the selection moved by key or
		// by tap.
		if (GameConfig.keys[2] || GameConfig.keys[8] || tapped) {
			GameConfig.resetKeys();
			for (int i = 0; i < items.length; i++) {
				if (selectedIndex == i) {
					items[i].focused = true;
					if (!GameConfig.ent) {
						activeHandler = items[i].handler;
					}
				} else {
					items[i].focused = false;
				}
			}
		}
		super.processInput();
		GameConfig.resetKeys();
	}

	public final void onEvent(int i, Object o) {
		if(i==1) {
			ScreenManager.current.show();
			// Clearing the singleton makes the next getInstance call build a fresh screen.
			instance=null;
		}
		if (i == 2) {
			if (Game.state == 5 && items.length == 1 || Game.state == 3 && items.length == 1) {
				// In the single-field dialog case, the text comes from the dialog editor and is
				// copied into the field before submitting. Empty text shows a message and keeps
				// the screen open.
				if (data.editor.text != null && !data.editor.text.equals("")) {
					items[0].setText(data.editor.text);
					FormHandler.getInstance().submit(items);
					ScreenManager.current.show();
					return;
				}
				GameConfig.showMessage(Texts.emptyFieldMessage);
				return;
			}
			for (int j = 0; j < items.length; j++) {
				if (items[j].text == null || items[j].text.equals("")) {
					GameConfig.showMessage(Texts.emptyFieldMessage);
					return;
				}
			}
			FormHandler.getInstance().submit(items);
			ScreenManager.current.show();
			return;
		}
	}

	public static void cinitclone() {}

	public static void clears() {
		instance = null;
	}
}
