/*
 * Shows Board.items as a centred grid of tiles, lets the player move a blinking highlight with
 * direction keys and pick a tile, then stores the chosen position in Board.selectedIndex, saves
 * and starts a session. init must run before update, draw or drawOverlay, because it builds cards
 * and computes columns and rows. index is shared by the glow in update and the key handling in
 * drawOverlay. onEvent turns a tile id back into a board position.
 */
package game4;

import app.main7.AppConfig;

public final class GameScreen extends BaseScreen implements Renderable {

    private int index = 0;
    private Tile[] cards;
    private Tile selected;
    private Tile target;
    private int cellWidth;
    private int cellHeight;
    private int gap;
    private int columns;
    private int rows;

    public final void init() {
        GameState.reset();

        super.init();
        cards = new Tile[Board.items.length];

        for (int i = 0; i < Board.items.length; i++) {
            // Card ids are position plus 100, keeping them apart from the back tile's id 99.
            // onEvent subtracts the 100 again.
            cards[i] = new Tile(Board.items[i], this, i + 100, null);
        }
        index = Board.selectedIndex;

        gap = 5;
        cellWidth = 76;
        cellHeight = BaseScreen.itemHeight;
        columns = 2;

        // wide screens get a third column
        if (AppConfig.screenWidth > 3 * (cellWidth + gap)) {
            // With a 76-pixel cell and 5-pixel gap the threshold is 3 * 81 = 243, so a 240-pixel
            // screen keeps two columns.
            columns = 3;
        }

        // Rounds up: 7 cards in 3 columns give 2 + 1 = 3 rows.
        rows = cards.length / columns + (cards.length % columns == 0 ? 0 : 1);

        // lay the cards out as a grid centred on the screen
        for (int i = 0; i < cards.length; i++) {
            if (cards[i] != null) {
                // With 2 columns, step 81 and centerX 120, the grid's left edge is 39 and card 3
                // (column 1) gets x = 120.
                int x = AppConfig.centerX - columns * (cellWidth + gap) / 2 + i % columns * (cellWidth + gap);
                int y = AppConfig.centerY - rows * (cellHeight + gap) / 2 + i / columns * (cellHeight + gap);

                cards[i].x = x;
                cards[i].y = y;
            }
        }

        if (!AppConfig.running) {
            // Only created when not running; otherwise target stays null and drawOverlay skips its
            // checks.
            target = new Tile(Assets.backButton, this, 99, null);
            cursor = target;
        }
    }

    public GameScreen() {
        // Time mod 9 gives 0 to 8; 5 and 6 are turned into 4.
        if ((RandomTick.value = (byte) (System.currentTimeMillis() % 9L)) == 5 || RandomTick.value == 6) {
            RandomTick.value = 4;
        }

        Scroller.init(-1, -1);

        Scroller.offset = 100;
        Scroller.width = 200;
    }

    public final void update() {
        // Scrolls one step per update, wrapping back to 100.
        if (++Scroller.offset > AppConfig.screenWidth * 3 + 100) {
            Scroller.offset = 100;
        }

        for (int i = 0; i < cards.length; i++) {
            // process glows
            if (!AppConfig.running) {
                if (i == index) {
                    // The highlighted card glows for 4 of every 10 frames.
                    if (AppConfig.frameCount % 10 < 4) {
                        cards[i].glowing = true;
                    }
                    else {
                        cards[i].glowing = false;
                    }
                }
                else {
                    cards[i].glowing = false;
                }
            }
            else if (cards[i] != null && cards[i].isReady()) {
                // While running, each ready card is selected instead of glowing.
                cards[i].select();
            }
        }
    }

    public final void draw(Painter g) {
        AppConfig.drawBackground(g);

        for (int i = 0; i < cards.length; i++) {
            if (cards[i] != null) {
                cards[i].draw(g);
            }
        }

        super.draw(g);
    }

    public final void drawOverlay() {
        super.drawOverlay();
        int i = index % columns;
        int j = index / columns;

        // Keys 4 and 6 move within a row, 2 and 8 between rows. Only one moves per call, and each
        // flag is cleared so a held key moves once.
        if (AppConfig.keys[4]) {
            if (i > 0) {
                index--;
            }

            AppConfig.keys[4] = false;
        }
        else if (AppConfig.keys[6]) {
            if (i < columns - 1) {
                index++;
            }

            AppConfig.keys[6] = false;
        }
        else if (AppConfig.keys[2]) {
            if (j > 0) {
                index -= columns;
            }

            AppConfig.keys[2] = false;
        }
        else if (AppConfig.keys[8]) {
            System.out.println("-----------vo: " + index);

            if (j < rows - 1) {
                index += columns;
            }

            AppConfig.keys[8] = false;
        }

        if (index < 0) {
            index = 0;
        }

        // Moving down into a partial last row can overshoot: 5 cards in 2 columns, index 3 plus 2
        // is 5, clamped to 4.
        if (index >= cards.length) {
            index = cards.length - 1;
        }

        if (selected != null && selected.isReady()) {
            selected.select();
        }

        if (selected != null && AppConfig.keys[12]) {
            selected.select();
            AppConfig.keys[12] = false;
        }

        if (AppConfig.keys[5]) {
            cards[index].select();
            AppConfig.keys[5] = false;
        }

        if (target != null && target.isReady()) {
            target.select();
        }

        if (target != null && AppConfig.keys[13]) {
            target.select();
            AppConfig.keys[13] = false;
        }

        AppConfig.refresh();
    }

    public final void onEvent(int i, Object o) {
        if (i == 99) {
            // The back tile keeps the current highlight as the selection.
            Board.selectedIndex = index;
            Session.save();
            Session.start();
            return;
        }

        Board.selectedIndex = i - 100;
        Session.save();
        Session.start();
    }
}
