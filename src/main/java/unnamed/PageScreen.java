/*
 * Shows a grid of pages built from PageData.items, centred on screen in two or three columns, and
 * starts the game with the chosen page. init builds and places the grid, and it must run before
 * tick, draw or reset, because they read pages and MODE. Without touch, reset moves a clamped
 * index with the direction keys and tick blinks the page at that index. With touch, tick presses
 * any ready page. load stores the selection in PageData.selected, then prepares and starts
 * MainCanvas.game.
 */
package unnamed;

import main.MainCanvas;

public final class PageScreen extends BaseScreen implements Callback {
	
	public PageScreen() {
		
		// The value is time modulo 9, so 0 to 8; values 5 and 6 are replaced by 4.
		if ((Theme.style = (byte) (System.currentTimeMillis() % 9L)) == 5 || Theme.style == 6) {
			Theme.style = 4;
		}
		
		Background.setPosition(-1, -1);
		
		Background.frame = 100;
		Background.count = 200;
	}
	private Page[] pages;
	private Page header;
	private Page active;
	private int H, ROW_H, INC, MODE;
	private int COLS, index = 0;

	public final void init() {

		Selector.reset();
		super.init();

		pages = new Page[PageData.items.length]; 
		for (int i = 0; i < PageData.items.length; i++) {
			// ids from 100 upwards identify the pages, 99 is the extra button
			pages[i] = new Page(PageData.items[i], this, i + 100, null);
		}

		index = PageData.selected;
		
		INC = 5;
		H = 76;
		ROW_H = BaseScreen.itemHeight;

		// MODE is the number of columns, COLS the resulting number of rows
		MODE = 2;
		// Each cell is 81 pixels wide (76 plus 5), so three columns need a width above 243.
		if(MainCanvas.width > 3 * (H + INC)) {
			MODE = 3;
		}

		// This rounds up, so 7 pages in 3 columns give 2 + 1 = 3 rows.
		COLS = pages.length / MODE + (pages.length % MODE == 0 ? 0 : 1);

		for (int i = 0; i < pages.length; i++) {
			if (pages[i] != null) {
				// With MODE 2 and centerX 120, x = 120 - 81 + (i % 2) * 81, so the columns start
				// at 39 and 120.
				int x = MainCanvas.centerX - MODE * (H + INC) / 2 + i % MODE * (H + INC);
				int y = MainCanvas.centerY - COLS * (ROW_H + INC) / 2 + i / MODE * (ROW_H + INC); 
				
				pages[i].x = x;
				pages[i].y = y;
			}
		}
			
		if (!MainCanvas.touchEnabled) {
			active = new Page(Assets.extra, this, 99, null);
			focused = active;
		}
	}

	public final void tick() {

		if(++Background.frame > MainCanvas.width * 3 + 100) {
			Background.frame = 100;
		}

		for (int i = 0; i < pages.length; i++) {
			if (!MainCanvas.touchEnabled) {
				if (i == index) {
					// blink the selected page
					if (MainCanvas.ticks % 10 < 4) {
						pages[i].highlighted = true;
					}
					else {
						pages[i].highlighted = false;
					}					
				} else {
					pages[i].highlighted = false;
				}
			} else {
				if (pages[i] != null && pages[i].isReady()) {
					pages[i].press();
				}
			}
		}
	}

	public final void draw(Painter g) {

		MainCanvas.drawBackground(g);

		for (int i = 0; i < pages.length; i++) {
			if (pages[i] != null) {
				pages[i].draw(g);
			}
		}
		super.draw(g);
	}

	public final void reset() {
		super.reset();

		// r is the column of index and c its row.
		int r = index % MODE;
		int c = index / MODE;
		
		if (MainCanvas.keys[4]) {
			if(r > 0){
				index--;
			}
			MainCanvas.keys[4] = false;
		}
		else if (MainCanvas.keys[6]) {
			if(r < MODE - 1){
				index++;
			}
			MainCanvas.keys[6] = false;
		}
		
		else if (MainCanvas.keys[2]) {
			if(c > 0){
				index -= MODE;
			}
			MainCanvas.keys[2] = false;
		}
		
		else if (MainCanvas.keys[8]) {
			
			System.out.println("-----------vo: " + index);
			
			// In a partial last row, moving down can pass the last page; the clamp below moves it
			// back to the last index.
			if(c < COLS - 1) {
				index += MODE;
			}
			MainCanvas.keys[8] = false;
		}
		

		if (index < 0) {
			index = 0;
		}
		if (index >= pages.length) {
			index = pages.length - 1;
		}

		if (header != null && header.isReady()) {
			header.press();
		}

		if (header != null && MainCanvas.keys[12] ) {
			header.press();
			MainCanvas.keys[12] = false;
		}

		if (MainCanvas.keys[5]) {	
			pages[index].press();
			MainCanvas.keys[5] = false;
		}

		if (active != null && active.isReady()) {
			active.press();
		}

		if (active != null && MainCanvas.keys[13]) {
			active.press();
			MainCanvas.keys[13] = false;
		}

		MainCanvas.endFrame();
	}

	public final void load(int id, Object msg) {

		// Id 99 keeps the current index; any other id is turned back into an index by subtracting
		// 100.
		if (id == 99) {
			PageData.selected = index;
			MainCanvas.game.prepare();			
			MainCanvas.game.start();
			return;
		}
		
		PageData.selected = id - 100;
		
		MainCanvas.game.prepare();
		MainCanvas.game.start();
	}
}
