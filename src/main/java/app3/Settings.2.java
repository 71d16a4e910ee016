/*
 * Mutable field bag with no behaviour; title and label start empty, not null, and limit at 50.
 */
package app3;

public final class Settings {
  public String title = "";
  
  public String label = "";
  
  public String text;
  
  public String name;
  
  public int offset = 0;
  
  public int limit = 50;
  
  public int index;
  
  public int size;
  
  public int count;
  
  public int width;
  
  public int height = 0;
}
