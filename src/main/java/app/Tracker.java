package app;

import app.registry.main.Config;

/*
 * Marquee for text too wide to fit in the available width.
 * Scrolls the text sideways with pauses at the start and at the end.
 */
public final class Tracker
{
    /**
     * Pixel offset of the text from x; positive values move it left.
     */
    static private int count;
    static private int streak;
    static private int index;
    static private boolean done;
    static private String key;

    static
    {
        Static.regClass(48);
        initFields();
    }

    public static void initFields()
    {
        key = "";
    }

    public static void reset()
    {
        count = 0;
        streak = 0;
        done = false;
    }

    public static void draw( DrawBuffer buf, String s, int x, int xL,
                             int xW, int style, TextFont font )
    {
        // Restart the cycle whenever the string or its measured width changes; after clears() the
        // null key always forces this.
        if( ( index != font.stringWidth( s ) ) ||
            ( key == null ) || !( key.equals( s ) ) )
        {
            key = s;
            count = 0;
            index = font.stringWidth( s );
            done = false;
            streak = 0;
        }

        buf.emit( x, xL, xW, style );
        // Adjust starting position if moving text left, else center.
        if( index > xW )
        {
            font.drawString( buf, s, x - count, xL, 0 );
        }
        else
        {
            // Text that fits is drawn centred on x + xW / 2 and never scrolls.
            font.drawString( buf, s, x + xW / 2, xL, 2 );
        }
        Config.endDraw( buf );

        if( index > xW )
        {
            if( !done )
            {
                // Pause at top.
                if( ++streak > 50 )
                {
                    // Move right to left.
                    count++;
                    // Text has scrolled out; restart it from the right.
                    if( count >= index )
                    {
                        streak = 0;
                        // The next pass starts with the text shifted xW - 30 pixels right of x,
                        // then slides back in.
                        count = -xW + 30;
                        done = true;
                        return;
                    }
                }
            }
            else
            {
                // Slide the text back in, halving the remaining distance.
                if( count < 0 )
                {
                    // With xW = 100, count goes from -70 to -55, then -33, then 0.
                    int iL = ( xW + count ) >> 1;

                    count += iL;
                }
                if( count > 0 )
                {
                    // Keep the text from going past its start position.
                    count = 0;
                }
                // Streak was zeroed when the slide-in began, so this holds the text still for 50
                // calls at its start before scrolling again.
                if( ( 0 == count ) && ( ++streak == 50 ) )
                {
                    // Pause at bottom.
                    streak = 0;
                    done = false;
                }
            }
        }
    }

    public static void clears()
    {
        count = 0;
        streak = 0;
        index = 0;
        done = false;
        key = null;
    }
}
