/*
 * Holds a menu's layout state; loading the class loads two menu textures, and each init overload
 * prepares the renderer, one marking the layout initialized, the other placing a pivot.
 */
package app;

import game.main3.Limits;

public final class MenuLayout {

    private int mDisplayWidth;
    private int mDisplayHeight;
    private int[] mTouches = new int[3];
    private boolean mDragged;
    private boolean mEnableDragScroll;
    private int mCurrentPosition;
    private int mVerticalStep;
    private boolean mUpdated;
    private boolean imgLoaded;
    private int mRowCount;
    private int mScrollDirection;
    private boolean locked;
    private boolean[] mTouchesIsClick;

    static {
        Static.regClass(73);
        // Runs once, when the class is first initialized, so the textures exist before any
        // instance.
        loadTextures();
    }

    public static void loadTextures() {
        menuTexture1 = TextureLoader.loadTexture("/mainImage/myTexture2dbtMenu1.png");
        menuTexture2 = TextureLoader.loadTexture("/mainImage/myTexture2dbtMenu2.png");
    }

    public final void init(Renderer renderer) {
        prepare(renderer);
        mIsInitialized = true;
    }

    /**
     * This overload does not set mIsInitialized.
     */
    public final void init(Renderer renderer
            ,int x, int y) {
        prepare(renderer);
        pivotX = x;
        // Pivot y drops in steps of two, so with limit 100, step 30 and y 75 it goes 73, 71, 69,
        // stopping one below the exact fit.
        pivotY = y;
        // move the pivot up until pivot plus step fits within the limit
        while(pivotY + step > Limits.limit) pivotY-=2;
    }
}
