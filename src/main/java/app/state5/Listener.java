package app.state5;

/**
 * Callbacks for adding and removing items and for active, paused and changed flags.
 */
public interface Listener {
  public void add(int index, Object item);
  public void remove(Entry item);
  public void setActive(boolean active);
  public void setPaused(boolean paused);
  public void notifyChanged(boolean changed);
}
