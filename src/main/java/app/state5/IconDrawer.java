/*
 * Draws one background item from a shared image cache keyed by its type number, shifting some
 * layers by a fraction of the camera position for parallax and skipping items that fall outside
 * the screen. The static tables are shared by every instance: cinitclone builds them, clearAll
 * empties them, and clears drops them, so cinitclone must run again before draw or isNews is used.
 * Some types also get an animated strip, and on maps with a mirror line they get a reflected copy.
 */
package app.state5;

import javax.microedition.lcdui.Image;

import app.main10.Settings;

public final class IconDrawer{
  public int id;
  public int transform;
  public short type;
  public int x;
  public int y;
  public int offsetX;
  public int offsetY;
  public byte layer;
  public int[] intParams;
  public int[] extraParams;
  public static NamedHashtable images;
  public static NamedVector newsKeys;
  public static NamedVector lastKeys;
  public static byte[] bytes;
  private int animOffsetX = 0;
  private int animOffsetY = 0;
  private static int[] animatedTypes;

  static {
    Static.regClass(30);
    cinitclone();
  }

  public static void cinitclone() {
    images = new NamedHashtable("imgNew BgItem");
    newsKeys = new NamedVector("vKeyNews");
    lastKeys = new NamedVector("vKeyLast");
    // isAnimated scans this list linearly; matching types on layers below 4 drift slowly with the
    // camera.
    animatedTypes = new int[]{79,
      80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
  }

  public static void clearAll() {
    images.clear();
    newsKeys.removeAllElements();
    lastKeys.removeAllElements();
  }

  /**
   * Returns true on the first equal key and false when the list is empty.
   */
  public static boolean isNews(String s) {
    for (int i = 0; i
      < newsKeys.size(); i++) {
      if (((String) newsKeys.elementAt(i))
        .equals(s)) {
        return true;
      }
    }
    return false;
  }

  private boolean isAnimated() {
    for (int i = 0; i
      < animatedTypes.length; i++) {
      if (type
        == animatedTypes[i]) {
        return true;
      }
    }
    return false;
  }

  public final void draw(GameGraphics g) {
    if (Config.hideBgItems) {
      return;
    }
    if (type == 279
      && Camera.getPlayer().level >= 110) {
      return;
    }
    int cameraX = Camera.cameraX;
    int cameraY = Camera.cameraY;
    Image image;
    // The key is the type's decimal string, so type 11 looks up "11"; a type with no cached image
    // draws nothing.
    if ((image = (Image) images.get(String.valueOf(type))) != null) {
      if (type == 96) {
        return;
      }
      // parallax offsets for background layers
      if (layer == 4) {
        // animOffsetX and animOffsetY persist between calls and start at 0. With cameraX 300 this
        // gives -150 + 100 = -50, so the item moves at half the camera's speed.
        animOffsetX = -cameraX / 2 + 100;
      }
      if (type == 28 && layer == 3) {
        animOffsetX = -cameraX / 3 + 200;
      }
      if ((type == 67 || type == 68 || type == 69 || type == 70) && layer == 3) {
        animOffsetX = -cameraX / 3 + 200;
      }
      if (isAnimated() && layer < 4) {
        // For cameraX 320 and cameraY 64 this gives -20 + 50 = 30 and 2 - 15 = -13.
        animOffsetX = -(cameraX >> 4) + 50;
        animOffsetY = (cameraY >> 5) - 15;
      }
      int drawX = x + offsetX + animOffsetX;
      int drawY = y + offsetY + animOffsetY;
      // The item is drawn only if its rectangle overlaps the screen rectangle at the camera
      // position; touching edges count as visible.
      if (x + offsetX + image.getWidth() + animOffsetX >= cameraX
        && x + offsetX + animOffsetX <= cameraX + Settings.screenWidth
        && y + offsetY + animOffsetY + image.getHeight() >= cameraY
        && y + offsetY + animOffsetY <= cameraY + Settings.screenHeight) {
        g.drawRegion(image, 0, 0, GameGraphics.getImageWidth(image), GameGraphics.getImageHeight(image),
          transform, x + offsetX + animOffsetX, y + offsetY + animOffsetY, 0);
        if (type == 11 && TileMap.mapId != 122) {
          g.setClip(drawX, drawY + 24, 48, 14);
          for (int i = 0; i < 2; i++) {
            // Ticks 0 to 3 select frame row 0 and ticks 4 to 7 select row 24, so the strip
            // switches frames every four ticks.
            g.drawRegion(TileMap.effectImage, 0, (Settings.gameTick % 8 >> 2) * 24, 24, 24, 0,
              drawX + i * 24, drawY + 24, 0);
          }
          // The clip goes back to the camera view so later drawing is not cut to the strip.
          g.setClip(Camera.cameraX, Camera.cameraY, Camera.viewWidth, Camera.viewHeight);
        }
      }
      // mirrored copy across the map's mirror line
      if (TileMap.hasMirror()
        && type > 137
        && type != 156
        && type != 159
        && type != 157
        && type != 165
        && type != 167
        && type != 168
        && type != 169
        && type != 170
        && type != 238
        && TileMap.mirrorX - (x + offsetX + animOffsetX) >= cameraX
        && TileMap.mirrorX - (x + offsetX + animOffsetX + image.getWidth()) <= cameraX + Settings.screenWidth
        && y + offsetY + animOffsetY + image.getHeight() >= cameraY
        && y + offsetY + animOffsetY <= cameraY + Settings.screenHeight
        && (type < 241 || type >= 266)) {
        // The copy spans mirrorX - left - width up to mirrorX - left. With mirrorX 1000, left 200
        // and width 50, it covers 750 to 800.
        g.drawRegion(image, 0, 0, GameGraphics.getImageWidth(image), GameGraphics.getImageHeight(image),
          2, TileMap.mirrorX - (x + offsetX + animOffsetX) - GameGraphics.getImageWidth(image),
          y + offsetY + animOffsetY, 0);
      }
    }
  }

  /**
   * Unlike clearAll, this releases the tables themselves.
   */
  public static void clears() {
        // clear icon assets and state
        images = null;
        newsKeys = null;
        lastKeys = null;
        bytes = null;
        animatedTypes = null;
    }

}
