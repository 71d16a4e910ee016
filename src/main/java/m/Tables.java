/*
 * Holds six int sizes and a table of seventeen int values as statics, which cinitclone fills and
 * clears resets to zero and null.
 */
package m;

public final class Tables {

    public static int sizeA;
    public static int sizeB;
    public static int sizeC;
    public static int sizeD;
    public static int sizeE;
    public static int sizeF;
    public static int[] colors;
    
    static {
        // Registration with Static happens before the fields are filled when the class loads.
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
        sizeA = 17;
        sizeB = 24;
        sizeC = 33;
        sizeD = 36;
        sizeE = 40;
        sizeF = 3;
        colors = new int[]{
            1618168,
            1938102,
            43488,
            16316528,
            1628316,
            3270903,
            3576979,
            6999725,
            14594155,
            8562616,
            16026508,
            1052688,
            13952747,
            15268088,
            1628316,
            2631752,
            4079166};
    }

    /**
     * After this, colors is null, so code must call cinitclone again before indexing it.
     */
    public static void clears() {
        sizeA = 0;
        sizeB = 0;
        sizeC = 0;
        sizeD = 0;
        sizeE = 0;
        sizeF = 0;
        colors = null;
    }
}
