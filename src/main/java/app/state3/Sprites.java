/*
 * Holds sprite state as fields only: per-instance values, static fields and images shared by all
 * instances, and two layers created with each instance.
 */
package app.state3;

import app.main3.Settings;

import javax.microedition.lcdui.Image;

public final class Sprites {

    public boolean enabled;

    public Cell cell;

    public int dim1;
    public int dim2;
    public int dim3;
    public int dim4;

    public int index;

    public static int[] offsets;

    private static int w1Start;
    public static int w1End;
    private static int w2Start;
    private static int w2End;

    private Layer layerA = new Layer(Tiles.SHEET, 0);
    /**
     * Offset 71 left of the base X, and the panel's height minus one above the base Y.
     */
    private Layer layerB = new Layer(Tiles.BANK, Settings.BASE_X - 71,
            Settings.BASE_Y - Panel.height + 1);

    public static Image sheetImage;
    public static Image overlayImage;

    private boolean ready;

    public int count;

    private int type;

}
