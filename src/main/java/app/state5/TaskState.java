package app.state5;

public final class TaskState {

  public int index;

  public Handler handler;

  public Listener listener;

  public Config config;

  public boolean active;

  /**
   * Returns the key of the config slot at this task's index.
   */
  public final int getSlot(){
    return config.slots[index].key;
  }
}
