package game3;

import app.main6.Settings;

public final class Grid {
  public short code;
  public int top, left, right, bottom, size, value, step, depth, rows, cols;
  public int count = -1, start, end;
  
  int[] values = new int[] {0,1,2,1};
  int total;
  
  public final void setRange(int count, int[] values, int start, int end) {
    
    // A count of zero or less changes nothing, so the previous range stays; count keeps its
    // initial -1 until a positive count arrives.
    if(count <= 0)
      return;
    
    this.count = count;
    // The array is stored, not copied.
    this.values = values;
    this.start = start;
    this.end = end;
  }
  
  public Grid() {
    new Setup();
    left = Rng.range(0, 3);
  }
  
  /**
   * The extra one applies only when counter mod 10 is 6 to 9, so four of every ten steps.
   */
  public final void update() {
    // adds one to the offset during the upper half of every ten counter steps
    Actions.queue(60, depth, bottom + 3
      + (Settings.counter % 10 > 5 ? 1 : 0)
      , 1);
  }
}
