/*
 * Plain mutable record of game settings held in public fields that callers read and set directly.
 */
package game7;

public final class GameSettings {

    public int v1;
    public int v2;
    public String title;
    public String subtitle;
    public int n;
    public String tag;
    public int index;
    public int limit;
    public String level1;
    public int length;
    public int frames;

    public GameSettings() {
        // Title and subtitle start empty, while tag and level1 stay null.
        title = "";
        subtitle = "";
        index = 0;
        limit = 50;
        frames = 0x0;
    }
}
