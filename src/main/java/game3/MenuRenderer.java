package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.main12.Config;

import game.ImageLoader;

public final class MenuRenderer {

    static {
	// Registration runs before the textures load, because the static block executes in source
	// order when the class is first initialized.
	Static.regClass(73);
	cinitclone();
    }

    /**
     * 加载菜单图片
     */
    public static void cinitclone() {
	// Both textures are static, so every renderer shares them and they are loaded once per class
	// load.
	menuTexture1 = ImageLoader.loadImage("/mainImage/myTexture2dbtMenu1.png");
	menuTexture2 = ImageLoader.loadImage("/mainImage/myTexture2dbtMenu2.png");
    }

    /**
     * 设置画布并标记为就绪
     */
    public final void drawMenu(Graphics canvas) {
	setupCanvas(canvas);

	ready = true;
    }

    /**
     * 设置画布、菜单状态和滚动位置
     */
    public final void drawMenu(Graphics canvas, int state, int offset) {
	setupCanvas(canvas);
	menuIndex = state;
	int scroll = offset;
	scrollTarget = scroll;
	// 滚动位置加步长不得超过上限
	while ((scrollTarget + scrollStep) > Config.screenHeight) {
	    // Steps down by 2 until scrollTarget plus scrollStep is within maxScroll. For example,
	    // maxScroll 100, step 10 and offset 95 end at 89.
	    scrollTarget -= 2;
	}
    }

    /** The two button textures: a button as it stands, and pressed or selected. */
    public static Image menuTexture1;
    public static Image menuTexture2;
    /** The canvas the menu is drawn on, and whether it has been set up. */
    private Graphics canvas;
    public boolean ready;
    /** The menu's state, its top, and its height, which must fit above the screen's bottom. */
    public int menuIndex;
    public int scrollTarget;
    public int scrollStep;

    private void setupCanvas(Graphics canvas) {
        this.canvas = canvas;
    }

    // 成员
    private int width;
    private int height;
    private boolean isLoaded;
    private boolean[] flags;
    private int frameCount;
    private int scrollOffset;
    private int[] tileSizes = new int[3];
    private boolean isPressed;
    private boolean isActive;
    private int rowCount;
    private int yPos;
    private boolean isHovered;
    private boolean isSelected;
}
