/*
 * Holds the state of a screen element as plain fields: bounds, spacing, visibility, an actor, two
 * text labels and images, with static fields shared by every instance.
 */
package game;

import javax.microedition.lcdui.Image;

import app.main8.Settings;

public final class Assets
{
  public boolean visible;
  public Actor actor;
  public int left;
  public int top;
  public int width;
  public int height;
  public int spacing;
  /**
   * Static, so every instance reads and writes the same table, mode and images.
   */
  public static int[] table;
  private static int frameCount;
  public static int mode;
  private static int selection;
  private static int scrollOffset;

  private Label titleLabel = new Label(TextIds.TITLE,
    0);

  // Anchored to the bottom-right corner of the screen, one text line above the bottom edge
  private Label softKeyLabel = new Label(TextIds.SOFT_KEY,
            Settings.screenWidth
            - 71,
    Settings.screenHeight
            - TextMetrics.lineHeight
            + 1);

  public static Image iconImage;
  public static Image backgroundImage;
  private boolean dirty;
  public int selectedIndex;
  private int scrollY;
}
