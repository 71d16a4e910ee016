/*
 * Shows a screen of buttons, one per Catalog item, laid out in a centred grid of two or three
 * columns, and opens the viewer on the item picked. init() builds and positions the buttons. Each
 * frame, update() blinks the selected button or handles touches, then calls reset() to read keys.
 * Every button action, including the confirm button's, ends in handleEvent(), which stores the
 * chosen index in Catalog.current and shows Config.viewer with reload set.
 */
package r;

import javax.microedition.lcdui.Graphics;

import app.ActionCallback;
import app.Button;
import app.Popup;
import app.main12.Config;
import app.main12.Game;

import game.Texts;

public final class Page extends Base implements ActionCallback 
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
        Popup.reset();
        super.init();

        buttons = new Button[Catalog.items.length];
        for(int i=0; i < Catalog.items.length; i++)
        {
            // Action ids start at 100 so handleEvent() can map an id back to a catalog index by
            // subtracting 100; 99 is kept apart for the confirm button.
            buttons[i] = new Button(Catalog.items[i], this, i + 100, null);
        }

        // The opening selection is the item already current in the Catalog.
        selection = Catalog.current;
        spacing = 5;
        cellWidth = 76;
        cellHeight = Button.HEIGHT;
        columns = 2;

        //wider screens get a third column
        if(Config.screenWidth > 3 * (cellWidth + spacing))
        {
            columns = 3;
        }

        // Ceiling division: 7 items in 3 columns gives 7 / 3 = 2, plus 1 for the remainder, so 3
        // rows.
        rows = buttons.length / columns + (buttons.length % columns == 0 ? 0 : 1);

        //lay the buttons out as a grid centred on the screen
        for(int i=0; i < buttons.length; i++)
        {
            if(buttons[i] != null)
            {
                // With 3 columns the grid is 3 * 81 / 2 = 121 pixels left of textX, so item 4
                // (column 1) lands at textX - 121 + 81 = textX - 40.
                int x = Config.textX - columns * (cellWidth + spacing) / 2 + i % columns * (cellWidth + spacing);
                int y = Config.textY - rows * (cellHeight + spacing) / 2 + i / columns * (cellHeight + spacing);

                buttons[i].x = x;
                buttons[i].y = y;
            }
        }

        if(!Config.touchMode)
        {
            // Id 99 makes handleEvent() open the item under the keyboard selection, not a fixed
            // index.
            confirmButton = new Button(Texts.back, this, 99, null);
            softButton = confirmButton;
        }
    }

    public Page()
    {
        // currentTimeMillis() % 9 gives 0 to 8; values 5 and 6 are replaced by 4.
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
        // The frame counter runs from 100 up to three screen widths past 100, then restarts at
        // 100.
        if(++Background.frame > Config.screenWidth * 3 + 100)
        {
            Background.frame = 100;
        }

        for(int i=0; i < buttons.length; i++)
        {
            if(!Config.touchMode)
            {
                if(i == selection)
                {
                    //blink the selected button
                    if(Config.tick % 10 < 4)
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
            else if(buttons[i] != null && buttons[i].isClicked(buttons[i].x, buttons[i].y))
            {
                buttons[i].perform();
            }
        }
        // Key input is read after the buttons are updated, on every frame.
        reset();
    }

    public final  void   draw(Graphics g)
    {
        Game.beginDraw(g);

        for(int i=0; i < buttons.length; i++)
        {
            if(buttons[i] != null)
            {
                buttons[i].paint(g, buttons[i].x, buttons[i].y);
            }
        }

        // The base draw runs after the buttons, so whatever it paints lies on top of them.
        super.draw(g);
    }

    public final  void   reset()
    {
        // Column and row are taken before any move, so one call moves at most one step in one
        // direction.
        int column = selection % columns;
        int row = selection / columns;

        if(Config.keyStates[4])
        {
            // Left and right stop at the row edges instead of wrapping to the next row.
            if(column > 0)
            {
                selection--;
            }
            // Each handled key flag is cleared so one press moves the selection only once.
            Config.keyStates[4] = false;
        }
        else if(Config.keyStates[6])
        {
            if(column < columns - 1)
            {
                selection++;
            }
            Config.keyStates[6] = false;
        }
        else if(Config.keyStates[2])
        {
            if(row > 0)
            {
                selection -= columns;
            }
            Config.keyStates[2] = false;
        }
        else if(Config.keyStates[8])
        {
            System.out.println(new StringBuffer("-----------vo: ").append(selection).toString());
            // Moving down from a short last row can overshoot; with 7 items in 3 columns, 5 + 3 =
            // 8 is clamped below to 6.
            if(row < rows - 1)
            {
                selection += columns;
            }
            Config.keyStates[8] = false;
        }

        if(selection < 0)
        {
            selection = 0;
        }

        // This clamp keeps buttons[selection] valid for the key 5 action below.
        if(selection >= buttons.length)
        {
            selection = buttons.length - 1;
        }

        if(extraButton != null && extraButton.isClicked(extraButton.x, extraButton.y))
        {
            extraButton.perform();
        }

        if(extraButton != null && Config.keyStates[12])
        {
            extraButton.perform();
            Config.keyStates[12] = false;
        }

        // Key 5 activates the selected button, which reaches handleEvent() with its id.
        if(Config.keyStates[5])
        {
            buttons[selection].perform();
            Config.keyStates[5] = false;
        }

        // The confirm button is hit-tested at the bottom-right corner, one pixel in from the
        // screen edges.
        if(confirmButton != null && confirmButton.isClicked(Config.screenWidth - Button.WIDTH - 1, Config.screenHeight - Button.HEIGHT - 1))
        {
            confirmButton.perform();
        }

        if(confirmButton != null && Config.keyStates[13])
        {
            confirmButton.perform();
            Config.keyStates[13] = false;
        }

        Config.clearKeys();
    }

    public final  void   handleEvent(int state, Object src)
    {
        if(state == 99)
        {
            Catalog.current = selection;
            Config.viewer.reload = true;
            Config.viewer.show();
            return;
        }

        // Ids from 100 up map back to catalog indexes, so id 103 opens item 3.
        Catalog.current = state - 100;
        Config.viewer.reload = true;
        Config.viewer.show();
    }
}
