/*
 * Holds six static counts and a table of integer codes, which cinitclone fills when the class
 * loads, after Static.regClass(6), and which clears resets to zero and null.
 */
package game4;

public final class Tables {

public static int countA;
public static int countB;
public static int countC;
public static int countD;
public static int countE;
public static int countF;
public static int[] codes;

static {
    Static.regClass(6);
    cinitclone();
}

public static void cinitclone() {
    // countA equals the 17 entries placed in codes below.
    countA = 17;
    countB = 24;
    countC = 33;
    countD = 36;
    countE = 40;
    countF = 3;
    codes = new int[] {
        0x18B0F8,
        0x1D92B6,
        0x00A9E0,
        0xF8F870,
        0x18D89C,
        0x31E8F7,
        0x369493,
        0x6ACEAD,
        0xDEB06B,
        0x82A7B8,
        0xF48B8C,
        0x101010,
        0xD4E6EB,
        0xE8F8F8,
        0x18D89C,
        0x282848,
        0x3E3E3E
    };
}

/**
 * After this call, codes stays null until cinitclone runs again.
 */
public static void clears() {
    countA = 0;
    countB = 0;
    countC = 0;
    countD = 0;
    countE = 0;
    countF = 0;
    codes = null;
}
}
