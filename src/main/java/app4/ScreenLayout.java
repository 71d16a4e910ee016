/*
 * Holds mutable layout values for one screen: the constructor fills defaults, setLayout replaces
 * margin, sizes, count and index together, and init draws through Painter using rows and offsetX.
 */
package app4;

import app.main11.Settings;

public final class ScreenLayout {
    
    public short flags;
    
    public int width;
    
    public int height;
    
    public int padding;
    
    public int offsetX;
    
    public int offsetY;
    
    public int spacing;
    
    public int columns;
    
    public int rows;
    
    public int scale;
    
    public int marginLeft;
    
    public int marginTop;

    public int count;
    
    public int index;

    int[] sizes;
    
    int limit;

    public final void init() {
        // shifted by one during half of every ten ticks
        Painter.draw(60, rows, offsetX + 3 + (Settings.ticks % 10 > 5 ? 1 : 0), 1);
    }

    public final void setLayout(int marginTopValue, int[] sizesValue, int countValue, int indexValue) {
    
        // A margin of zero or less is ignored, so all four fields keep their earlier values.
        if (marginTopValue <= 0) {
            return;
        }
        marginTop = marginTopValue;
        sizes = sizesValue;
        count = countValue;
        index = indexValue;
    }

    public ScreenLayout() {
        new Widget();
        // Stays negative until setLayout gets a positive margin; setLayout can never set it back
        // to -1.
        marginTop = -1;
        count = 0;
        index = 0;
        // Default sizes are {0, 1, 2, 1}.
        int[] values = new int[4];
        values[1] = 1;
        values[2] = 2;
        values[3] = 1;
        sizes = values;
        height = MathUtil.range(0, 3);
    }
}
