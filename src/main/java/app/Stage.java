/*
 * Builds one button per entry in Options.labels, lays them out as a centred grid of two or three
 * columns, and lets the user pick one by pointer or by keys. init must run before tick, paint or
 * update, since it creates the buttons and sets columns and rows. update moves the selected index
 * with keys, and tick either blinks the selected button or fires pressed ones. A choice, made
 * directly or through the confirm button, is stored in Options.current by onAction, which then
 * switches to the game screen.
 */
package app;

import app.main.Config;

public final class Stage
        extends Screen
        implements ActionHandler {
    /**
     * Index into buttons; its column is selected % columns and its row is selected / columns.
     */
    private int selected = 0;
    private Button[] buttons;
    private Button extraButton;
    private Button okButton;
    private int buttonWidth;
    private int buttonHeight;
    private int spacing;
    private int columns;
    private int rows;

    public final void init() {
        Overlay.reset();
        super.init();
        buttons = new Button[Options.labels.length];
        for (int i = 0; i
                < Options.labels.length; i++) {
            // The action id is the index plus 100, so onAction recovers the index by subtracting
            // 100; id 99 is kept for the confirm button.
            buttons[i] = new Button(Options.labels[i],
                    this, i + 100, null);
        }
        selected = Options.current;
        spacing = 5;
        buttonWidth = 76;
        buttonHeight = Screen.itemHeight;
        columns = 2;
        // Three columns are used only if the width exceeds 3 * (76 + 5) = 243, so a width of
        // exactly 243 keeps two.
        if (Config.screenWidth
                > 3
                * (buttonWidth
                + spacing)) {
            columns = 3;
        }
        // Ceiling division: 7 buttons in 3 columns gives 2 rows plus 1 for the remainder, so 3
        // rows.
        rows = buttons.length
                / columns
                + (buttons.length
                % columns
                == 0 ? 0 : 1);
        // lay the buttons out as a grid centred on the screen
        for (int i = 0; i
                < buttons.length; i++) {
            if (buttons[i]
                    != null) {
                // Left edge of the grid plus the column offset; with 3 columns of 81 the grid is
                // 243 wide, half is 121, so index 4 (column 1) sits at centerX - 121 + 81.
                int i1 = Config.centerX
                        - columns
                        * (buttonWidth
                        + spacing)
                        / 2 + i
                        % columns
                        * (buttonWidth
                        + spacing);
                int i2 = Config.centerY
                        - rows
                        * (buttonHeight
                        + spacing)
                        / 2 + i
                        / columns
                        * (buttonHeight
                        + spacing);
                buttons[i].x = i1;
                buttons[i].y = i2;
            }
        }
        // The confirm button exists only without a pointer and is not placed in the grid.
        if (!Config.hasPointer) {
            okButton = new Button(Texts.confirm,
                    this, 99, null);
            defaultButton = okButton;
        }
    }

    public Stage() {
        // Current time modulo 9 gives 0 to 8, and 5 or 6 become 4, so roll ends up in 0 to 4 or 7
        // to 8.
        if ((Chance.roll = (byte) (int) (System.currentTimeMillis()
                % 9L)) == 5
                || Chance.roll
                == 6) {
            Chance.roll = 4;
        }
        Ticker.set(-1,
                -1);
        Ticker.value = 100;
        Ticker.limit = 200;
    }

    public final void tick() {
        // Counts up from 100 and wraps back to 100 once it passes three screen widths plus 100.
        if (++Ticker.value
                > Config.screenWidth
                * 3 + 100) {
            Ticker.value = 100;
        }
        for (int i = 0; i
                < buttons.length; i++) {
            if (!Config.hasPointer) {
                // without a pointer the selected button blinks
                if (i == selected) {
                    // The selected button is focused for 4 of every 10 frames, which makes it
                    // blink.
                    if (Config.frameCount
                            % 10 < 4) {
                        buttons[i].focused = true;
                    } else {
                        buttons[i].focused = false;
                    }
                } else {
                    buttons[i].focused = false;
                }
            } else if (buttons[i]
                    != null
                    && buttons[i]
                    .isPressed()) {
                buttons[i]
                        .fire();
            }
        }
    }

    public final void paint(Painter g) {
        Config.paintBackground(g);
        for (int i = 0; i
                < buttons.length; i++) {
            if (buttons[i]
                    != null) {
                buttons[i]
                        .paint(g);
            }
        }
        super.paint(g);
    }

    public final void update() {
        super.update();
        // Column and row are taken before moving, so a move past the grid edge is ignored.
        int i = selected
                % columns;
        int i1 = selected
                / columns;
        // key 4/6 move left/right, key 2/8 move up/down
        if (Config.keys[4]) {
            if (i > 0) {
                selected--;
            }
            // Each key flag is cleared once handled, so one press moves the selection by only one
            // step.
            Config.keys[4] = false;
        } else if (Config.keys[6]) {
            if (i < columns
                    - 1) {
                selected++;
            }
            Config.keys[6] = false;
        } else if (Config.keys[2]) {
            if (i1 > 0) {
                selected -= columns;
            }
            Config.keys[2] = false;
        } else if (Config.keys[8]) {
            System.out.println(new StringBuffer("-----------vo: ")
                    .append(selected)
                    .toString());
            // Moving down from a full row can pass the last button: with 7 buttons in 3 columns, 5
            // becomes 8 and is clamped below to 6.
            if (i1 < rows
                    - 1) {
                selected += columns;
            }
            Config.keys[8] = false;
        }
        if (selected
                < 0) {
            selected = 0;
        }
        if (selected
                >= buttons.length) {
            selected = buttons.length
                    - 1;
        }
        if (extraButton
                != null
                && extraButton.isPressed()) {
            extraButton.fire();
        }
        if (extraButton
                != null
                && Config.keys[12]) {
            extraButton.fire();
            Config.keys[12] = false;
        }
        // Firing the selected button reaches onAction with id selected + 100.
        if (Config.keys[5]) {
            buttons[selected]
                    .fire();
            Config.keys[5] = false;
        }
        if (okButton
                != null
                && okButton.isPressed()) {
            okButton.fire();
        }
        if (okButton
                != null
                && Config.keys[13]) {
            okButton.fire();
            Config.keys[13] = false;
        }
        Config.endUpdate();
    }

    public final void onAction(int i,
            Object o) {
        // Confirm uses the keyboard selection; any other id maps back to its button index.
        if (i == 99) {
            Options.current = selected;
            Config.gameScreen.init();
            Config.gameScreen.activate();
            return;
        }
        Options.current = i
                - 100;
        Config.gameScreen.init();
        Config.gameScreen.activate();
    }
}
