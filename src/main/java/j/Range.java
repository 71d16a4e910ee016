/*
 * Mutable int span whose fields are all public and start at zero.
 */
package j;

public final class Range {  

  public int start = 0;
  public int end = 0;
  public int step;
  public int length;
  public int offset;
    
  public Range() { }
  
  /**
   * Sets only start and end; step, length and offset remain zero.
   */
  public Range(int start, int end) {
    
    this.start = start;
    this.end = end;
  }
}
