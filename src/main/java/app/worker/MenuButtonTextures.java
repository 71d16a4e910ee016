/*
 * Loads two menu button images once, at class initialization, and prepares a sprite for drawing on
 * a canvas. The three-argument drawSprite stores an offset and cursor, then lowers the cursor
 * until cursor plus step no longer exceeds Config.maxCursor.
 */
package app.worker;

import app.registry.main.Config;

public final class MenuButtonTextures {
    private int animFrame;
    private int animDelay;
    private int[] slotValues = new int[3];
    private boolean visible;
    private boolean pressed;
    private int selectedIndex;
    private int itemCount;
    private boolean enabled;
    private boolean focused;
    private int timer;
    private int scroll;
    private boolean active;
    private boolean[] itemFlags;

    static {
        Static.regClass(73);
        // Running inside the static initializer means both images are loaded before any instance
        // method runs.
        initTextures();
    }
    public static void initTextures() {
        menuTexture1 = TextureLoader.loadImage("/mainImage/myTexture2dbtMenu1.png");
        menuTexture2 = TextureLoader.loadImage("/mainImage/myTexture2dbtMenu2.png");
    }
    public final void drawSprite(Canvas theGFX) {
        loadTexture(theGFX);
        drawn = true;
    }
    public final void drawSprite(Canvas theTexture, int theOffsetX, int theCursor) {
        loadTexture(theTexture);
        offsetX = theOffsetX;
        cursor = theCursor;
        // Step the cursor back until cursor + step fits within the limit.
        while (cursor + step > Config.maxCursor) {
            // Stepping by two keeps the cursor's parity; for example, cursor 9, step 3 and limit
            // 10 give 9, then 7, and the loop stops.
            cursor -= 2;
        }
    }
}
