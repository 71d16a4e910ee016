/*
 * Holds mutable frame settings in public fields, with text and description starting empty, index
 * and flags at zero and capacity at 50, while title and tag stay null until set.
 */
package app.state4;

public final class FrameConfig {

    // =========================  REGION: Declarations  =========================

    public String text = "";
    public String description = "";
    public int width, height;
    public int count;
    public String title;
    public int index = 0;
    public int capacity = 50;
    public String tag;
    public int offset;
    public int flags = 0;
}
