/*
 * Records a timer's mode, position and start time, and clears pending work and state on every
 * timer in PageStore.pages.
 */
package q;

public class PageTimer extends BackgroundTask {

  public final void record(byte _mode, int _position) {
    mode = _mode;
    // One clock reading sets both times, so a fresh record shows no elapsed time.
    startTime = lastUpdateTime = System.currentTimeMillis();
    position = _position;
    new StringBuffer("in ra second= ").append(position);
  }

  public static void reset() {
    for (int i = 0; i < PageStore.pages.size(); i++) {
      PageTimer ii = (PageTimer) PageStore.pages.elementAt(i);
      ii.pending = null;
      ii.state = -1;
    }
  }

}
