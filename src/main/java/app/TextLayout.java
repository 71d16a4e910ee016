/*
 * Wraps a text string into lines and draws it in a box, optionally with up to three buttons. Wrap
 * width and box height come from the screen width and line count, and are computed in setLines or
 * layout. When centered buttons are enabled, layout also places the buttons along the bottom. draw
 * then centres the lines vertically inside the box.
 */
package app;

import app.list.main.Settings;

/**
 * <p>Title: 文本层</p>
 */

public final class TextLayout
    extends BaseView {
  
private String[] lines;

  public boolean dirty;
/**
 * Side margin: 35 by default, 10 on screens at most 176 wide, and 80 on screens over 320 wide.
 */
private int maxWidth=35;
/**
 * Box height: 80 for fewer than 5 lines, otherwise 20 plus the line count times the font height.
 */
private int offsetY;

  public TextLayout() {
       //根据设置的屏幕宽度作相应处理
		if (Settings.screenWidth<=176){
			this.maxWidth=10;
		}
		if (Settings.screenWidth>320){
			this.maxWidth=80;
		}
  }

  public final void init() {
      this.layout(Messages.defaultText, null, null, null);
      Settings.canvasOwner = this;
  }

  
  /**
   * 设置台词串
   * @param stLines String
   */
  public final void setLines(String stLines){
	  // Wrap width is the screen width minus twice the margin minus 20; a 240-wide screen with
	  // margin 35 gives 150.
	  this.lines = TextUtil.splitText(stLines, Settings.screenWidth - ( (maxWidth << 1) + 20));
	    this.offsetY = 80;
	    if(lines.length >= 5)
	      this.offsetY = 20 + lines.length * TextUtil.font.height;
  }
  public final void layout(String stLines, Item btnOther1, Item btnOther2,
                           Item BtnTalk) {
    this.lines = TextUtil.splitText(stLines, Settings.screenWidth - ( (maxWidth << 1) + 20));
    this.leftButton = btnOther1;
    this.centerButton = btnOther2;
    this.rightButton = BtnTalk;
    this.offsetY = 80;
    if(lines.length >= 5)
      this.offsetY = 20 + lines.length * TextUtil.font.height;

    if (Settings.centerButtons) {
      if (btnOther1 != null) {
        // All buttons sit 50 above the bottom; on a 240-wide screen they are at x 47 (left), 85
        // (centre) and 125 (right).
        leftButton.x = Settings.screenWidth/2-68-5;
        leftButton.y = Settings.screenHeight-50;
      }
      if (BtnTalk != null) {
        rightButton.x = Settings.screenWidth/2+5;
        rightButton.y = Settings.screenHeight-50;
      }
      if (btnOther2 != null) {
        centerButton.x = Settings.screenWidth/2-35;
        centerButton.y = Settings.screenHeight-50;
      }
    }
    // Each layout clears dirty, but setLines leaves it unchanged.
    this.dirty = false;
  }

  /**
   * 文本
   * @param canvas Surface
   */

  public final void draw(Surface canvas) {
	  
    canvas.drawText(0, 0 , Settings.screenWidth, Settings.screenHeight);
        
    //文本
    int tempX = Settings.screenHeight - offsetY - 38;
    int tempY =  Settings.screenWidth - (maxWidth << 1);
    Box.draw(maxWidth, tempX, tempY, offsetY, canvas);
    // 在文本框内居中排列各行
    tempX = tempX + (offsetY - lines.length * TextUtil.font.height) / 2 - 2;
    // When dirty, the lines move down 8 and the hint is drawn 12 above them.
    if (dirty) {
      tempX += 8;
      Settings.drawHint(Settings.font, tempX - 12, canvas);
    }
    for (int i = 0; i < lines.length; i++) {
      TextUtil.renderer.drawString(canvas, lines[i], Settings.font, tempX,  2);
      tempX += TextUtil.font.height;
    }
    super.draw(canvas);
  }

  public final void reset() {
    super.reset();
  }
}
