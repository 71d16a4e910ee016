/*
 * Plain field holder; count starts at zero, other fields take Java defaults.
 */
package j;

public final class Label {
  
  public boolean visible;
  public boolean enabled;
  public int count = 0;
  public String text;
  public String detail;
}
