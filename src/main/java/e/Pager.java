/*
 * A level-picker screen: init builds one button per entry in Levels.entries, places them in a
 * centred grid, and starts the highlight at Levels.current. update moves the highlight with
 * direction keys and presses buttons on confirm keys, while animate scrolls the backdrop and
 * either blinks the highlighted button or, in touch mode, presses touched buttons. Every press
 * ends in onAction, which stores the chosen index in Levels.current, reloads the game and shows
 * it. init must run before animate, paint or update, since they read buttons, columns and rows.
 */
package e;

import app.main4.Config;

public final class Pager
        extends Screen
        implements ButtonListener
{

    private int selected = 0;
    private Button[] buttons;
    private Button okButton;
    private Button backButton;
    private int cellWidth;
    private int cellHeight;
    private int gap;
    private int columns;
    private int rows;

    public final void init()
    {
        SoftKeys.clear();
        super.init();
        buttons = new Button[Levels.entries.length];
        for (int i = 0; i < Levels.entries.length; i++)
        {
            // Action codes are index plus 100, so onAction recovers the index by subtracting 100,
            // and they never clash with the back button's code 99.
            buttons[i] = new Button(Levels.entries[i], this, i + 100, null);
        }
        selected = Levels.current;
        gap = 5;
        cellWidth = 76;
        cellHeight = Screen.buttonHeight;
        columns = 2;
        // Three columns only when three cells with gaps (3 * 81 = 243) fit strictly inside the
        // width, so width 240 gives two columns and width 250 gives three.
        if (Config.width > 3 * (cellWidth + gap))
        {
            columns = 3;
        }
        // Rounds up, so 7 buttons in 3 columns give 2 + 1 = 3 rows.
        rows = buttons.length / columns + (buttons.length % columns == 0 ? 0 : 1);

        // lay the buttons out as a grid centred on the screen
        for (int i = 0; i < buttons.length; i++)
        {
            if (buttons[i] != null)
            {
                // The grid's left edge is the centre minus half its total width; with centerX 120
                // and two columns it is 120 - 81 = 39, so column 1 lands at 120.
                int x = Config.centerX - columns * (cellWidth + gap) / 2 + i % columns * (cellWidth + gap);
                int y = Config.centerY - rows * (cellHeight + gap) / 2 + i / columns * (cellHeight + gap);
                buttons[i].x = x;
                buttons[i].y = y;
            }
        }
        // In touch mode backButton stays null, so the back checks in update are skipped.
        if (!Config.touchMode)
        {
            backButton = new Button(Resources.back, this, 99, null);
            SoftKeys.right = backButton;
        }
    }

    public Pager()
    {
        // pick a random theme variant, avoiding variants 5 and 6
        if ((Theme.variant = (byte) (int) (System.currentTimeMillis() % 9L)) == 5 || Theme.variant == 6)
        {
            Theme.variant = 4;
        }
        Backdrop.init(-1, -1);
        Backdrop.scrollX = 100;
        Backdrop.scrollY = 200;
    }

    public final void animate()
    {
        // Wraps the scroll back to 100 once it passes three screen widths plus 100.
        if (++Backdrop.scrollX > Config.width * 3 + 100)
        {
            Backdrop.scrollX = 100;
        }
        for (int i = 0; i < buttons.length; i++)
        {
            if (!Config.touchMode)
            {
                if (i == selected)
                {
                    // blink the selected button
                    if (Config.frame % 10 < 4)
                    {
                        buttons[i].focused = true;
                    }
                    else
                    {
                        buttons[i].focused = false;
                    }
                }
                else
                {
                    buttons[i].focused = false;
                }
            }
            else if (buttons[i] != null && buttons[i].isPressed())
            {
                buttons[i].press();
            }
        }
    }

    public final void paint(Surface surface)
    {
        Config.paintBackground(surface);
        for (int i = 0; i < buttons.length; i++)
        {
            if (buttons[i] != null)
            {
                buttons[i].paint(surface);
            }
        }
        super.paint(surface);
    }

    public final void update()
    {
        super.update();
        // Row and column are taken before moving, and moves stop at grid edges without wrapping.
        int column = selected % columns;
        int row = selected / columns;
        if (Config.keys[4])
        {
            if (column > 0)
            {
                selected--;
            }
            Config.keys[4] = false;
        }
        else if (Config.keys[6])
        {
            if (column < columns - 1)
            {
                selected++;
            }
            Config.keys[6] = false;
        }
        else if (Config.keys[2])
        {
            if (row > 0)
            {
                selected -= columns;
            }
            Config.keys[2] = false;
        }
        else if (Config.keys[8])
        {
            System.out.println(new StringBuffer("-----------vo: ").append(selected).toString());
            if (row < rows - 1)
            {
                // Moving down into a short last row can pass the end; with 5 buttons in 2 columns,
                // 3 becomes 5 and is clamped below to 4.
                selected += columns;
            }
            Config.keys[8] = false;
        }
        if (selected < 0)
        {
            selected = 0;
        }
        if (selected >= buttons.length)
        {
            selected = buttons.length - 1;
        }
        if (okButton != null && okButton.isPressed())
        {
            okButton.press();
        }
        if (okButton != null && Config.keys[12])
        {
            okButton.press();
            Config.keys[12] = false;
        }
        if (Config.keys[5])
        {
            // Pressing a grid button calls onAction with its index plus 100.
            buttons[selected].press();
            Config.keys[5] = false;
        }
        if (backButton != null && backButton.isPressed())
        {
            backButton.press();
        }
        if (backButton != null && Config.keys[13])
        {
            backButton.press();
            Config.keys[13] = false;
        }
        // Runs after every key check so each flag read this frame is handled first.
        Config.clearKeys();
    }

    public final void onAction(int code, Object data)
    {
        if (code == 99)
        {
            // The back button keeps whatever index is highlighted, which starts as Levels.current.
            Levels.current = selected;
            Config.game.reload();
            Config.game.show();
            return;
        }
        // A grid code such as 102 selects level entry 2.
        Levels.current = code - 100;
        Config.game.reload();
        Config.game.show();
    }

}
