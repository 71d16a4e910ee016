/*
 * Steps an index cyclically through an int array, wrapping to zero past the end.
 */
package f;

public final class ArrayCursor extends ArrayCursorBase {
  
  public final void advance(int[] values) {
    index++;
    if (index>values.length-1) index = 0;
    current = values[index];
  }
  
  public final void reset() {
    
  }
}
