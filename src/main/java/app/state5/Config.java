/*
 * Bundles public, mutable settings fields with no checks, and maps a numeric kind to its label
 * from Names.
 */
package app.state5;

public final class Config {

    public int     kind;
    public short   scaleX;
    public short   scaleY;
    public short   scaleZ;
    public String  title;
    public byte    flags;
    public String  caption;
    public int     offset;
    public int     limit;
    public int     first;
    public int     last;
    public String  name;

    /** Name for kinds 0 to 2; any other kind gives an empty string. */
    public static String describe(int kind) {
        // Each check returns at once, so exactly one branch answers for any kind value.
        if (kind == 0) return Names.firstKind;
        if (kind == 1) return Names.secondKind;
        if (kind == 2) return Names.thirdKind;
        return "";
    }

}
