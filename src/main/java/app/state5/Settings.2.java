/*
 * Mutable holder of dimensions, text fields and counters, exposed as public fields with no
 * behaviour.
 */
package app.state5;

public final class Settings
{
  public int size;
  public int columns;
  public int width;
  public int height;
  /**
   * Starts null, unlike title and label.
   */
  public String name;
  public String title = "";
  public int index = 0;
  public int limit = 50;
  public String label = "";
  public String description;
  public int offset = 0;

  public Settings() {
  }
}
