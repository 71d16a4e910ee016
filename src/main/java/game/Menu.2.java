/*
 * A singleton dialog screen that asks for one or more text values under a wrapped prompt. setItem
 * sizes a centred box from the screen size, builds the items stacked below the prompt lines, adds
 * cancel and ok buttons, then calls update. In modes 5 and 3 with exactly one item, update edits
 * that item through a Layout instead of the base screen update. onEvent code 1 closes the scene
 * and drops the singleton, while code 2 checks for empty values before submitting the items to the
 * Session.
 */
package game;

import game.main.Settings;

public final class Menu extends Screen implements Listener {

	/**
	 * Created lazily by getInstance and reset to null on cancel or by clears(), so the next call
	 * builds a fresh menu.
	 */
	private static Menu instance;	
	
	public Item[] items;
	private int left;
	private int scrollOffset;
	private int rowHeight;
	private int columnCount;
	
	private String[] labels;
	private String title;
	private Layout layout;
	private int cursor;
	private int itemCount;

	static {
		Static.regClass(5);
		cinitclone();
	}
	
	public static Menu getInstance() {
        if (instance == null)
            instance = new Menu();
        return instance;
   }

	public final void update() {
		// a single item in modes 5 and 3 is edited through a text layout
		if (State.mode == 5 && items.length == 1
		      || State.mode == 3 && items.length == 1) {
		   layout = new Layout();
		   layout.caption = title;
		   layout.items.initial = items[0].text;
		   layout.title = "";
		   layout.visible = true;
		   layout.items.setCaret(0);
		   if (Settings.touchScreen) {
			   return;
		   }
		} else {
		   cursor = 0;
		   super.update();
		}
	}
	
	public final void setItem(int index, String text) {
		// The index argument is used as the number of items to build, not as a position.
		itemCount = index;
		Menu self = this;
		title = text;

		// rowHeight is the box width: screen width minus 20, capped at 320. For a width of 240 it
		// is 220, and left becomes (240 - 220) / 2 = 10.
		self.rowHeight = Settings.screenWidth - 20;
         if (self.rowHeight > 320) {
        	 self.rowHeight = 320;
		}
		
		self.labels = Fonts.body.wrap(text, self.rowHeight - 20);
		self.left = (Settings.screenWidth - self.rowHeight) / 2;
		self.items = new Item[self.itemCount];
		// columnCount is the box height: 35 per item, 20 per extra label line, plus 40. Two items
		// and three label lines give 70 + 40 + 40 = 150.
		self.columnCount = self.items.length * 35 + (self.labels.length - 1) * 20 + 40;
		self.scrollOffset = Settings.screenHeight
				- self.columnCount
				- 40
				- (self.labels.length - 1) * 20;
		
		for (int i = 0; i < self.items.length; i++) {
			self.items[i] = new Item();
			self.items[i].label = "";
			self.items[i].x = self.left + 10;		    
		    // Items start below the label lines and are spaced 35 pixels apart.
		    self.items[i].y = self.scrollOffset + 35 + (self.labels.length - 1) * 20 + i
				      * 35;
	        self.items[i].height = self.rowHeight - 20;
	        self.items[i].lineHeight = Screen.lineHeight + 2;

			// This runs on every pass but only touches items[0], so at most the first item starts
			// selected.
			if (Settings.touchScreen) {
				self.items[0].selected = false;
		    } else {
		    	self.items[0].selected = true;
			}
		    
			if (!Settings.touchScreen)
		    	self.focus = self.items[0].input;
		}
		
		self.backButton = new Button(Texts.cancel, self, 1, null);
		self.bottom = new Button(Texts.ok, self, 2, null);
		
		if (Settings.touchScreen) {
			self.bottom.x = Settings.screenWidth / 2 + 18;
			self.backButton.x = Settings.screenWidth / 2 - 85;
			// On touch screens both buttons share one row 5 pixels below the box.
			self.bottom.y = self.backButton.y = self.scrollOffset + self.columnCount + 5;
		}  
		update();
	}

	public final void paint(Painter g) {
		Scenes.getBackground().paint(g);
		Boxes.draw(g, left, scrollOffset, rowHeight, columnCount, -1, true);
		for (int i = 0; i < labels.length; i++) {
			Fonts.label.draw(g, labels[i], Settings.screenWidth / 2, scrollOffset + 15 + i * 20, 2);
		}
		for (int i = 0; i < items.length; i++) {
			items[i].paint(g);
		}
		super.paint(g);
	}

	public final void tick() {
		Scenes.getBackground().tick();
		for (int i = 0; i < items.length; i++) {
			items[i].tick();
		}
	}

	public final void keyPressed(int key) {
		for (int i = 0; i < items.length; i++) {
			if (items[i].selected) {
				items[i].keyPressed(key);
				break;
			}
		}
		super.keyPressed(key);
	}

	public final void processInput() {
		// key 2 moves the cursor back, key 8 forward, both wrapping around
		if (Settings.keys[2]) {
			// With three items, moving back from 0 wraps to 2.
			cursor--;
			if (cursor < 0) {
				cursor = items.length - 1;
			}
		} else if (Settings.keys[8]) {
			cursor++;
			if (cursor > items.length - 1) {
				cursor = 0;
			}
		}
		boolean tapped = false;
		if (Settings.pointerPressed) {
			for (int i = 0; i < items.length; i++) {
				// The first item whose area contains the pointer wins; the item's height field is
				// passed as the area's width.
				if (Settings.pointerIn(items[i].x, items[i].y, items[i].height, items[i].lineHeight)) {
					cursor = i;
					tapped = true;
					break;
				}
			}
		}
		if (Settings.keys[2] || Settings.keys[8] || tapped) {
			Settings.clearKeys();
			// Only on a move or tap is the cursor item marked selected and every other item
			// cleared.
			for (int i = 0; i < items.length; i++) {
				if (cursor == i) {
					items[i].selected = true;
					if (!Settings.touchScreen) {
						focus = items[i].input;
					}
				} else {
					items[i].selected = false;
				}
			}
		}
		super.processInput();
		Settings.clearKeys();
	}

	public final void onEvent(int code, Object data) {
		if (code == 1) {
			Scenes.current.close();
			instance = null;
		}

		if (code == 2) {
			if (State.mode == 5 && items.length == 1
		       || State.mode == 3 && items.length == 1) {
				// A null or empty Layout text shows an error and leaves the menu open.
				if (layout.items.text != null && !layout.items.text.equals("")) {
				   items[0].update(layout.items.text);
				   Session.getInstance().submit(items);
				   Scenes.current.close();
				   return;
				}
				Settings.showMessage(Texts.emptyFieldError);
				return;
			} else {
				for (int i = 0; i < items.length; i++) {
					// Any single empty value blocks the whole submit.
					if (items[i].value == null || items[i].value.equals("")) {
						Settings.showMessage(Texts.emptyFieldError);
						return;
					}
				}
				Session.getInstance().submit(items);
				Scenes.current.close();
				return;
		    }
		}
	}
	
	public static void cinitclone() {}

	public static void clears() {
		instance = null;
	}

}
