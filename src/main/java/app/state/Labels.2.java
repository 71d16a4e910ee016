package app.state;

public final class Labels {
    public int version;
    public short left;
    public short top;
    public short right;
    public String caption;
    public byte flag;
    public String subtitle;
    public int start;
    public int end;
    public int step;
    public int offset;
    public String footer;

    // Returns one of the three shared texts by index, or an empty string for any other index.
    public static String stringAt(int i) {
        if (i == 0) {
            return Texts.first;
        }
        if (i == 1) {
            return Texts.second;
        }
        if (i == 2) {
            return Texts.third;
        }
        // Callers cannot tell an unknown index from a shared text that is itself empty.
        return "";
    }
}
