/*
 * Plain mutable record of two strings, a count and two flags.
 */
package k;

public final class Panel {
  public String title;
  public String subtitle;
  public int count;
  public boolean enabled;
  public boolean visible;
}
