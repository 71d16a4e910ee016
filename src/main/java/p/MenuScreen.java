/*
 * Shows a modal form of text fields under a wrapped title, with cancel and OK buttons. layout
 * sizes a centred panel from the screen size, creates the fields and buttons, then calls init.
 * paint and tick first delegate to ScreenManager, so the panel draws over what it renders. Keys or
 * taps move focus, and update feeds input to the focused field only. On OK, onAction checks for
 * empty fields, hands the fields to FormHandler and pops the screen stack.
 */
package p;

import app.main11.Settings;

public final class MenuScreen extends BaseScreen implements ButtonListener {

	public TextField[] menuItems;
	/**
	 * itemWidth holds the field count given to layout, itemHeight the panel width, itemSpacing the
	 * panel height, and itemOffset and itemTop the panel's left and top edges.
	 */
	private int selectedIndex, itemWidth, itemHeight, itemSpacing, itemOffset, itemTop;
	private String[] labels;
	private String title;
	private static MenuScreen instance;
	private InputDialog sprite;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static MenuScreen getInstance() {
		if (instance == null) {
			instance = new MenuScreen();
		}
		return instance;
	}

	public final void init() {
		// a single field in these modes is edited through a dialog
		if (AppState.mode == 5 && menuItems.length == 1 || AppState.mode == 3
				&& menuItems.length == 1) {
			// Here the dialog's field collects the text, and onAction later copies it into
			// menuItems[0]; the base init is not run.
			sprite = new InputDialog();
			sprite.title = title;
			sprite.field.hint = menuItems[0].label;
			sprite.message = "";
			sprite.visible = true;
			sprite.field.select(0);
			if (Settings.isReady)
				return;

		} else {
			selectedIndex = 0;
			super.init();
		}
	}

	public final void layout(int width, String title) {
		this.itemWidth = width;
		this.title = title;
		// The panel width is the screen width less 10 pixels per side, capped at 320; a 240-wide
		// screen gives 220 and an itemOffset of 10.
		this.itemHeight = Settings.screenWidth - 20;
		if (itemHeight > 320)
			itemHeight = 320;
		this.labels = Fonts.wrapFont.wrap(title, itemHeight - 20);
		itemOffset = (Settings.screenWidth - itemHeight) / 2;
		menuItems = new TextField[itemWidth];
		// The panel height is 35 per field, plus 20 per title line after the first, plus 40; two
		// fields and a two-line title give 70+20+40=130.
		this.itemSpacing = menuItems.length * 35 + (labels.length - 1) * 20 + 40;
		// With a screen height of 320, that example gives 320-130-40-20=130.
		itemTop = Settings.screenHeight - itemSpacing - 40 - (labels.length - 1) * 20;

		for (int i = 0; i < menuItems.length; i++) {
			menuItems[i] = new TextField();
			menuItems[i].hint = "";
			menuItems[i].x = itemOffset + 10;
			menuItems[i].y = itemTop + 35 + (labels.length - 1) * 20 + i * 35;
			menuItems[i].width = itemHeight - 20;
			menuItems[i].height = BaseScreen.lineHeight + 2;
			// Only menuItems[0] is touched on every pass, so the first field starts focused when
			// isReady is false.
			if (Settings.isReady) {
				menuItems[0].focused = false;
			} else {
				menuItems[0].focused = true;
			}
			if (!Settings.isReady) {
				currentInputMode = menuItems[0].inputMode;
			}
		}
		leftButton = new Button(Texts.cancelLabel, this, 1, null);
		rightButton = new Button(Texts.okLabel, this, 2, null);
		if (Settings.isReady) {
			rightButton.x = Settings.screenWidth / 2 + 18;
			leftButton.x = Settings.screenWidth / 2 - 85;
			rightButton.y = leftButton.y = itemTop + itemSpacing + 5;
		}
		// init must run after the fields exist, since it reads menuItems.
		init();
	}

	public final void paint(GraphicsContext g) {
		ScreenManager.getInstance().paint(g);
		PanelRenderer.draw(g, itemOffset, itemTop, itemHeight, itemSpacing, -1, true);
		for (int i = 0; i < labels.length; i++) {
			Fonts.textFont.drawString(g, labels[i], Settings.screenWidth / 2,
					itemTop + 15 + i * 20, 2);
		}
		for (int i = 0; i < menuItems.length; i++) {
			menuItems[i].paint(g);
		}
		super.paint(g);
	}

	public final void tick() {
		ScreenManager.getInstance().tick();
		for (int i = 0; i < menuItems.length; i++) {
			menuItems[i].tick();
		}
	}

	public final void update(int delta) {
		// only the focused field receives the input
		for (int i = 0; i < menuItems.length; i++) {
			if (menuItems[i].focused) {
				menuItems[i].update(delta);
				break;
			}
		}
		super.update(delta);
	}

	public final void handleInput() {
		// Up and down wrap around; with three fields, moving up from 0 selects 2.
		if (Settings.keys[2]) {
			selectedIndex--;
			if (selectedIndex < 0) {
				selectedIndex = menuItems.length - 1;
			}
		} else if (Settings.keys[8]) {
			selectedIndex++;
			if (selectedIndex > menuItems.length - 1) {
				selectedIndex = 0;
			}
		}
		boolean tapped = false;
		if (Settings.pointerPressed) {
			for (int i = 0; i < menuItems.length; i++) {
				if (Settings.isPointerIn(menuItems[i].x, menuItems[i].y,
						menuItems[i].width, menuItems[i].height)) {
					selectedIndex = i;
					tapped = true;
					break;
				}
			}
		}
		// Focus and input mode are reassigned only after a key move or a tap on a field.
		if (Settings.keys[2] || Settings.keys[8] || tapped) {
			Settings.clearKeys();
			for (int i = 0; i < menuItems.length; i++) {
				if (selectedIndex == i) {
					menuItems[i].focused = true;
					if (!Settings.isReady) {
						currentInputMode = menuItems[i].inputMode;
					}
				} else {
					menuItems[i].focused = false;
				}
			}
		}
		super.handleInput();
		Settings.clearKeys();
	}

	public final void onAction(int id, Object source) {
		if (id == 1) {
			// Dropping the instance makes the next getInstance build a fresh screen.
			ScreenManager.stack.pop();
			instance = null;
		}
		if (id == 2) {
			if (AppState.mode == 5 && menuItems.length == 1 || AppState.mode == 3
					&& menuItems.length == 1) {
				// Empty or null dialog text shows an alert and keeps the screen open.
				if (sprite.field.text != null && !sprite.field.text.equals("")) {
					menuItems[0].setText(sprite.field.text);
					FormHandler.getInstance().submit(menuItems);
					ScreenManager.stack.pop();
					return;
				}
				Settings.showAlert(Texts.emptyFieldMessage);
				return;
			}
			// every field must be filled in before submitting
			for (int i = 0; i < menuItems.length; i++) {
				if (menuItems[i].text == null || menuItems[i].text.equals("")) {
					Settings.showAlert(Texts.emptyFieldMessage);
					return;
				}
			}
			FormHandler.getInstance().submit(menuItems);
			ScreenManager.stack.pop();
			return;
		}
	}

	public static void cinitclone() {}

	public static void clears() {
		instance = null;
	}
}
