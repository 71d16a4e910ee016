package r;

import app.main12.Game;

public final class Page extends Base implements Holder 
{
    private int selection = 0;
    private Button[] buttons;
    private Button extraButton;
    private Button confirmButton;
    private int cellWidth;
    private int cellHeight;
    private int spacing;
    private int columns;
    private int rows;

    public final void init()
    {
        Fragment.begin();
        super.init();

        buttons = new Button[Catalog.items.length];
        for(int i=0; i < Catalog.items.length; i++)
        {
            // Action ids start at 100 so pick() can map an id back to a catalog index by
            // subtracting 100; 99 is kept apart for the confirm button.
            buttons[i] = new Button(Catalog.items[i], this, i + 100, null);
        }

        selection = Catalog.current;
        spacing = 5;
        cellWidth = 76;
        cellHeight = Base.itemHeight;
        columns = 2;

        //wider screens get a third column
        if(Game.width > 3 * (cellWidth + spacing))
        {
            columns = 3;
        }

        // Ceiling division: 7 buttons in 3 columns gives 2 + 1 = 3 rows, so a partial last row
        // still counts.
        rows = buttons.length / columns + (buttons.length % columns == 0 ? 0 : 1);

        //lay the buttons out as a grid centred on the screen
        for(int i=0; i < buttons.length; i++)
        {
            if(buttons[i] != null)
            {
                // Grid is centred by starting half its total width left of centre; with 3 columns
                // of 81 pixels the first cell starts 121 pixels left of centerX.
                int x = Game.centerX - columns * (cellWidth + spacing) / 2 + i % columns * (cellWidth + spacing);
                int y = Game.centerY - rows * (cellHeight + spacing) / 2 + i / columns * (cellHeight + spacing);

                buttons[i].x = x;
                buttons[i].y = y;
            }
        }

        if(!Game.touchMode)
        {
            confirmButton = new Button(Texts.back, this, 99, null);
            softButton = confirmButton;
        }
    }

    public Page()
    {
        // Picks a variant from the clock in the range 0 to 8, and maps 5 and 6 onto 4.
        if((Theme.variant = (byte) (System.currentTimeMillis() % 9L)) == 5 || Theme.variant == 6)
        {
            Theme.variant = 4;
        }

        Background.scroll(-1, -1);
        Background.frame = 100;
        Background.period = 200;
    }

    public final  void   update()
    {
        // Wraps the background counter back to its starting value of 100 once it passes three
        // screen widths plus 100.
        if(++Background.frame > Game.width * 3 + 100)
        {
            Background.frame = 100;
        }

        for(int i=0; i < buttons.length; i++)
        {
            if(!Game.touchMode)
            {
                if(i == selection)
                {
                    //blink the selected button
                    if(Game.ticks % 10 < 4)
                    {
                        buttons[i].highlighted = true;
                    }
                    else
                    {
                        buttons[i].highlighted = false;
                    }
                }
                else
                {
                    buttons[i].highlighted = false;
                }
            }
            else if(buttons[i] != null && buttons[i].isPressed())
            {
                buttons[i].activate();
            }
        }
    }

    public final  void   draw(Canvas g)
    {
        Game.beginDraw(g);

        for(int i=0; i < buttons.length; i++)
        {
            if(buttons[i] != null)
            {
                buttons[i].draw(g);
            }
        }

        super.draw(g);
    }

    public final  void   reset()
    {
        super.reset();

        // Column and row are taken before any move, so each key press moves at most one cell.
        int column = selection % columns;
        int row = selection / columns;

        if(Game.keys[4])
        {
            if(column > 0)
            {
                selection--;
            }
            Game.keys[4] = false;
        }
        else if(Game.keys[6])
        {
            if(column < columns - 1)
            {
                selection++;
            }
            Game.keys[6] = false;
        }
        else if(Game.keys[2])
        {
            if(row > 0)
            {
                selection -= columns;
            }
            Game.keys[2] = false;
        }
        else if(Game.keys[8])
        {
            System.out.println(new StringBuffer("-----------vo: ").append(selection).toString());
            if(row < rows - 1)
            {
                selection += columns;
            }
            Game.keys[8] = false;
        }

        // Moving down into a partial last row can step past the final button; these clamps keep
        // selection a valid index for the activation below.
        if(selection < 0)
        {
            selection = 0;
        }

        if(selection >= buttons.length)
        {
            selection = buttons.length - 1;
        }

        if(extraButton != null && extraButton.isPressed())
        {
            extraButton.activate();
        }

        if(extraButton != null && Game.keys[12])
        {
            extraButton.activate();
            Game.keys[12] = false;
        }

        // Key 5 activates the selected button, which reaches pick() with its id.
        if(Game.keys[5])
        {
            buttons[selection].activate();
            Game.keys[5] = false;
        }

        if(confirmButton != null && confirmButton.isPressed())
        {
            confirmButton.activate();
        }

        if(confirmButton != null && Game.keys[13])
        {
            confirmButton.activate();
            Game.keys[13] = false;
        }

        Game.endUpdate();
    }

    public final  void   pick(int state, Object src)
    {
        // Confirm keeps the current selection instead of an id-derived index.
        if(state == 99)
        {
            Catalog.current = selection;
            Game.screens.reload();
            Game.screens.show();
            return;
        }

        Catalog.current = state - 100;
        Game.screens.reload();
        Game.screens.show();
    }
}
