/*
 * Shows a centred dialog with a word-wrapped title and a column of text cells, then checks and
 * submits their text. setPageContent builds the geometry and cells and ends by calling layoutPage;
 * paint, update, keyPressed and handleInput then run against that state. In modes 5 and 3 with a
 * single cell, the text comes from a PageItem editor rather than the cells. The single instance is
 * held statically and dropped when the page closes, so the next getInstance call builds a fresh
 * page.
 */
package l;

import app.registry.main.Config;

public final class PageLayout extends PageBase implements PageRenderer {
    private static PageLayout instance;
    public Cell[] cells;
    private int x;
    private int y;
    private int width;
    private int height;
    private String[] lines;
    private String title;
    private PageItem item;
    private int pageIndex;
    private int cellCount;

    /**
     * Creates the page lazily; onCommand and clears set the field back to null so that the next
     * call starts over.
     */
    public static PageLayout getInstance() {
        if (PageLayout.instance == null) {
            PageLayout.instance = new PageLayout();
        }
        return PageLayout.instance;
    }

    public final void layoutPage() {
        // A single cell in mode 5 or 3 takes its input through a PageItem editor limited to that
        // cell's maxLength; every other case uses the base layout with the selection reset to the
        // first cell.
        if ((AppState.mode == 5 && this.cells.length == 1) || (AppState.mode == 3 && this.cells.length == 1)) {
            this.item = new PageItem();
            this.item.title = this.title;
            this.item.editor.maxLength = this.cells[0].maxLength;
            this.item.text = "";
            this.item.visible = true;
            this.item.editor.setMode(0);
            if (Config.touchMode) {
                return;
            }
        } else {
            this.pageIndex = 0;
            super.layoutPage();
        }
    }

    /**
     * Must run before paint, update or input handling, because it creates cells and lines.
     */
    public final void setPageContent(final int n, final String title) {
        this.cellCount = n;
        this.title = title;
        // Width is the screen width less 20, capped at 320. For a 240 by 320 screen with a
        // two-line title and three cells: width 220, x 10, height 105 + 20 + 40 = 165, and y = 320
        // - 165 - 40 - 20 = 95.
        this.width = Config.screenWidth - 20;
        if (this.width > 320) {
            this.width = 320;
        }
        this.lines = Fonts.main.wrap(title, this.width - 20);
        this.x = (Config.screenWidth - this.width) / 2;
        this.cells = new Cell[this.cellCount];
        this.height = this.cells.length * 35 + (this.lines.length - 1) * 20 + 40;
        this.y = Config.screenHeight - this.height - 40 - (this.lines.length - 1) * 20;
        for (int i = 0; i < this.cells.length; ++i) {
            this.cells[i] = new Cell();
            this.cells[i].text = "";
            this.cells[i].x = this.x + 10;
            // Each cell sits 35 pixels below the previous one, starting under the title plus 20
            // pixels per extra wrapped line, so cell 0 in the example lands at y 150.
            this.cells[i].y = this.y + 35 + (this.lines.length - 1) * 20 + i * 35;
            this.cells[i].width = this.width - 20;
            this.cells[i].height = PageBase.lineHeight + 2;
            // Only the first cell starts selected, and only when touch mode is off; with keys it
            // also takes focus.
            if (Config.touchMode) {
                this.cells[0].selected = false;
            } else {
                this.cells[0].selected = true;
            }
            if (!Config.touchMode) {
                this.focusedItem = this.cells[0].component;
            }
        }
        this.backButton = new SoftButton(Texts.backLabel, this, 1, null);
        this.okButton = new SoftButton(Texts.okLabel, this, 2, null);
        // In touch mode both soft buttons sit 5 pixels below the frame, either side of the screen
        // centre.
        if (Config.touchMode) {
            this.okButton.x = Config.screenWidth / 2 + 18;
            this.backButton.x = Config.screenWidth / 2 - 85;
            this.okButton.y = this.backButton.y = this.y + this.height + 5;
        }
        this.layoutPage();
    }

    public final void paint(GraphicsContext g) {
        ScreenManager.getBackdrop().paint(g);
        FrameRenderer.draw(g, this.x, this.y, this.width, this.height, -1, true);
        // Each title line is drawn 20 pixels below the last, centred on the screen.
        for (int i = 0; i < this.lines.length; i++) {
            Fonts.label.drawString(g, this.lines[i], Config.screenWidth / 2, this.y + 15 + i * 20, 2);
        }
        for (int i = 0; i < this.cells.length; i++) {
            this.cells[i].paint(g);
        }
        super.paint(g);
    }

    public final void update() {
        ScreenManager.getBackdrop().update();
        for (int i = 0; i < this.cells.length; i++) {
            this.cells[i].update();
        }
    }

    public final void keyPressed(int key) {
        // A key goes only to the first selected cell, and the base class then sees it too.
        for (int i = 0; i < this.cells.length; i++) {
            if (this.cells[i].selected) {
                this.cells[i].keyPressed(key);
                break;
            }
        }
        super.keyPressed(key);
    }

    public final void handleInput() {
        // keys 2 and 8 move the selection backward and forward, wrapping around
        if (Config.keys[2]) {
            this.pageIndex--;
            if (this.pageIndex < 0) {
                this.pageIndex = this.cells.length - 1;
            }
        } else if (Config.keys[8]) {
            this.pageIndex++;
            if (this.pageIndex > this.cells.length - 1) {
                this.pageIndex = 0;
            }
        }
        // A press inside a cell's bounds selects that cell and overrides any index change made by
        // the keys above.
        boolean tapped = false;
        if (Config.pointerPressed) {
            for (int i = 0; i < this.cells.length; i++) {
                if (Config.pointerIn(this.cells[i].x, this.cells[i].y, this.cells[i].width, this.cells[i].height)) {
                    this.pageIndex = i;
                    tapped = true;
                    break;
                }
            }
        }
        // Selection flags are rewritten only when a key or tap changed the index, so exactly one
        // cell is marked selected afterwards; the keys are cleared before the base handling runs.
        if (Config.keys[2] || Config.keys[8] || tapped) {
            Config.clearKeys();
            for (int i = 0; i < this.cells.length; i++) {
                if (this.pageIndex == i) {
                    this.cells[i].selected = true;
                    if (!Config.touchMode) {
                        this.focusedItem = this.cells[i].component;
                    }
                } else {
                    this.cells[i].selected = false;
                }
            }
        }
        super.handleInput();
        Config.clearKeys();
    }

    public final void onCommand(int id, Object source) {
        // id 1 closes the page, id 2 submits the entered text
        if (id == 1) {
            // Closing drops the singleton so that the next getInstance call builds a new page.
            ScreenManager.current.show();
            PageLayout.instance = null;
        }
        if (id == 2) {
            if ((AppState.mode == 5 && this.cells.length == 1) || (AppState.mode == 3 && this.cells.length == 1)) {
                // In single-cell mode the editor text is copied into cell 0 before submitting;
                // empty text shows the warning and leaves the page open.
                if (this.item.editor.text != null && !this.item.editor.text.equals("")) {
                    this.cells[0].setText(this.item.editor.text);
                    FormHandler.getInstance().submit(this.cells);
                    ScreenManager.current.show();
                    return;
                }
                Config.showMessage(Texts.emptyFieldWarning);
                return;
            }
            // Submission needs every cell to hold non-empty text; the first empty one stops it
            // with the warning.
            for (int i = 0; i < this.cells.length; i++) {
                if (this.cells[i].text == null || this.cells[i].text.equals("")) {
                    Config.showMessage(Texts.emptyFieldWarning);
                    return;
                }
            }
            FormHandler.getInstance().submit(this.cells);
            ScreenManager.current.show();
            return;
        }
    }

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * Drops the shared instance, just as closing does.
     */
    public static void clears() {
        PageLayout.instance = null;
    }
}
