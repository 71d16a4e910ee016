/*
 * Holds six shared integer settings and a 17-entry colour table as static fields. The static
 * initializer calls Static.regClass(6) and then cinitclone to fill them. clears sets every setting
 * to zero and drops the table, and calling cinitclone again restores the starting values.
 */
package app.state4;

public final class Constants
{

    static 
	{
        Static.regClass(6);
        cinitclone();
    }
    
    public static void clears()
    {
        valueA = 0;
        valueB = 0;
        valueC = 0;
        valueD = 0;
        valueE = 0;
        valueF = 0;
        // After this, palette is null until cinitclone runs again, so any code that indexes it in
        // the meantime will throw.
        palette = null;
    }

    public static void cinitclone()
    {
		valueA = 17;
        valueB = 24;
        valueC = 33;
        valueD = 36;
        valueE = 40;
        valueF = 3;
        // Each entry is a 24-bit 0xRRGGBB value, so 0xa9e0 has a red part of zero.
        int colors[] = new int[17];
        colors[0] = 0x18b0f8;
        colors[1] = 0x1d92b6;
        colors[2] = 0xa9e0;
        colors[3] = 0xf8f870;
        colors[4] = 0x18d89c;
        colors[5] = 0x31e8f7;
        colors[6] = 0x369493;
        colors[7] = 0x6acead;
        colors[8] = 0xdeb06b;
        colors[9] = 0x82a7b8;
        colors[10] = 0xf48b8c;
        colors[11] = 0x101010;
        colors[12] = 0xd4e6eb;
        colors[13] = 0xe8f8f8;
        colors[14] = 0x18d89c;
        colors[15] = 0x282848;
        colors[16] = 0x3e3e3e;
        palette = colors;
    }

    public static int valueA;
    public static int valueB;
    public static int valueC;
    public static int valueD;
    public static int valueE;
    public static int valueF;
    public static int palette[];
}
