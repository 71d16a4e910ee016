/*
 * Draws one background item image per instance at its position plus a per-type, per-layer camera
 * parallax offset, skipping it when it lies off screen. Static state is an image table keyed by
 * the type's decimal string, two string key lists and the parallax type table; the static block
 * fills them, resetAll empties them and clears nulls them. Each draw call reads the shared Camera,
 * Scene, Settings and Game state, so it must run after those are set up for the frame. Type 11
 * also gets an animated two-tile overlay, and some types also get a mirrored copy.
 */
package app3;

import app3.main.Game;

import javax.microedition.lcdui.Image;

public final class Renderer {
   public int index;
   public int transform;
   public short type;
   public int x;
   public int y;
   public int offsetX;
   public int offsetY;
   public byte layer;
   public int[] params;
   public int[] attributes;
   /**
    * Looked up with String.valueOf(type); an item whose type has no entry is never drawn.
    */
   public static Config images;
   public static KeyList newsKeys;
   public static KeyList lastKeys;
   public static byte[] rawData;
   /**
    * These offsets are kept between draw calls and only set when a layer or type rule matches, so
    * they stay 0 or keep the last value assigned.
    */
   private int drawOffsetX = 0;
   private int drawOffsetY = 0;
   // item types that scroll with a slow parallax on both axes
   private static int[] parallaxTypes;

   static {
      Static.regClass(30);
      cinitclone();
   }

   public static void cinitclone() {
      images = new Config("imgNew BgItem");
      newsKeys = new KeyList("vKeyNews");
      lastKeys = new KeyList("vKeyLast");
      parallaxTypes = new int[]{79,
            80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
   }

   /**
    * Keeps the objects and empties them, unlike clears, after which cinitclone must run again
    * before any other use.
    */
   public static void resetAll() {
      images.clear();
      newsKeys.removeAllElements();
      lastKeys.removeAllElements();
   }

   /**
    * Linear scan using equals, so each element must be a String; an empty list gives false.
    */
   public static boolean hasNewsKey(String s) {
      for (int i = 0; i
            < newsKeys.size(); i++) {
         if (((String) newsKeys.elementAt(i))
               .equals(s)) {
            return true;
         }
      }
      return false;
   }

   private boolean isParallaxType() {
      for (int i = 0; i
            < parallaxTypes.length; i++) {
         if (type
               == parallaxTypes[i]) {
            return true;
         }
      }
      return false;
   }

   public final void draw(GameGraphics g) {
      if (Settings.hideBackground) {
         return;
      }
      // Type 279 stops drawing once the player's progress reaches 110.
      if (type
            == 279
            && Camera.getPlayer().progress
            >= 110) {
         return;
      }
      int cameraX = Camera.x;
      int cameraY = Camera.y;
      Image image;
      if ((image = (Image) images.get(new StringBuffer(String.valueOf(type))
            .toString())) != null) {
         if (type
               == 96) {
            return;
         }
         // Layer 4 scrolls at half the camera speed: cameraX 400 gives -200 + 100 = -100.
         if (layer
               == 4) {
            drawOffsetX = -cameraX
                  / 2 + 100;
         }
         if (type
               == 28
               && layer
               == 3) {
            drawOffsetX = -cameraX
                  / 3 + 200;
         }
         // Rules run in order, so the parallax rule below overrides these for a matching type on
         // layer 3.
         if ((type
               == 67
               || type
               == 68
               || type
               == 69
               || type
               == 70)
               && layer
               == 3) {
            drawOffsetX = -cameraX
                  / 3 + 200;
         }
         if (isParallaxType()
               && layer
               < 4) {
            // Slow parallax on both axes: cameraX 320 gives -20 + 50 = 30, cameraY 64 gives 2 - 15
            // = -13; the shifts round toward negative infinity, unlike division.
            drawOffsetX = -(cameraX
                  >> 4) + 50;
            drawOffsetY = (cameraY
                  >> 5) - 15;
         }
         int drawX = x
               + offsetX
               + drawOffsetX;
         int drawY = y
               + offsetY
               + drawOffsetY;
         // Draws only when the image rectangle touches the screen rectangle at the camera; equal
         // edges count as touching.
         if (x
               + offsetX
               + image.getWidth()
               + drawOffsetX
               >= cameraX
               && x
               + offsetX
               + drawOffsetX
               <= cameraX
               + Game.screenWidth
               && y
               + offsetY
               + drawOffsetY
               + image.getHeight() >= cameraY
               && y
               + offsetY
               + drawOffsetY
               <= cameraY
               + Game.screenHeight) {
            g.drawRegion(image,
                  0, 0,
                  GameGraphics.getImageWidth(image),
                  GameGraphics.getImageHeight(image),
                  transform,
                  x
                  + offsetX
                  + drawOffsetX,
                  y
                  + offsetY
                  + drawOffsetY,
                  0);
            // The overlay is clipped to a 48 by 14 strip 24 pixels below the item's top and tiled
            // twice across it; the source row is ((frameCount % 8) >> 2) * 24, so it switches
            // between rows 0 and 24 every 4 frames, e.g. frame 13 gives 5 >> 2 = 1, row 24.
            if (type
                  == 11
                  && Scene.state
                  != 122) {
               g.setClip(drawX,
                     drawY + 24, 48, 14);
               for (int i4 = 0; i4 < 2; i4++) {
                  g.drawRegion(Scene.iconSheet,
                        0,
                        (Game.frameCount
                        % 8 >> 2) * 24, 24, 24, 0, drawX + i4 * 24, drawY + 24, 0);
               }
               // Restores the camera clip so later drawing is not cut to the strip.
               g.setClip(Camera.x,
                     Camera.y,
                     Camera.width,
                     Camera.height);
            }
         }
         // mirrored copy of the item, reflected around the scene's mirror line
         if (Scene.hasMirror()
               && type
               > 137
               && type
               != 156
               && type
               != 159
               && type
               != 157
               && type
               != 165
               && type
               != 167
               && type
               != 168
               && type
               != 169
               && type
               != 170
               && type
               != 238
               && Scene.mirrorX
               - (x
               + offsetX
               + drawOffsetX)
               >= cameraX
               && Scene.mirrorX
               - (x
               + offsetX
               + drawOffsetX
               + image.getWidth()) <= cameraX
               + Game.screenWidth
               && y
               + offsetY
               + drawOffsetY
               + image.getHeight() >= cameraY
               && y
               + offsetY
               + drawOffsetY
               <= cameraY
               + Game.screenHeight
               && (type
               < 241
               || type
               >= 266)) {
            // Transform 2 mirrors horizontally, and x is mirrorX minus the left edge minus the
            // width: mirrorX 500, left 100, width 40 draws from 360 to 400, the reflection of 100
            // to 140.
            g.drawRegion(image,
                  0, 0,
                  GameGraphics.getImageWidth(image),
                  GameGraphics.getImageHeight(image),
                  2,
                  Scene.mirrorX
                  - (x
                  + offsetX
                  + drawOffsetX)
                  - GameGraphics.getImageWidth(image),
                  y
                  + offsetY
                  + drawOffsetY,
                  0);
         }
      }
   }

   /**
    * After this, draw, hasNewsKey and resetAll throw NullPointerException until cinitclone runs
    * again.
    */
   public static void clears() {
      images = null;
      newsKeys = null;
      lastKeys = null;
      rawData = null;
      parallaxTypes = null;
   }
}
