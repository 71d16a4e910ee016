package app3;

/**
 * Plain mutable holder; coordinates are stored as shorts, so values outside -32768 to 32767 wrap
 * on assignment.
 */
public final class Widget {
  public int id;
  public short x;
  public short y;
  public short z;
  public String title;

  public byte flag;
  public String caption;

  public int left;
  public int top;
  public int right;
  public int bottom;

  public String tag;

  // Label for keys 0 to 2; any other key gives an empty string.
  public static String getLabel(int key) {
    // Keys are matched exactly; negative or larger keys fall through to the empty string.
    if (key == 0) {
      return Labels.first;
    }
    if (key == 1) {
      return Labels.second;
    }
    if (key == 2) {
      return Labels.third;
    }
    return "";
  }
}
