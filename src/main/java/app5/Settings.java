package app5;

import app.BaseTask;
import app.TaskCallback;

public final class Settings extends BaseTask implements TaskCallback {
  /**
   * The only field given an initial value; the other int fields start at zero and the array and
   * Node fields start at null.
   */
  public int      defaultLimit = 100;
  public int       offset;
  public int           timeout;
  public String[] labels;
  public  int           flags;
  public int  retryCount;
  public int     batchSize;
  public int    bufferSize;
  public  Listener             listener;
  /**
   * Static, so one value is shared by every Settings instance instead of being held per object.
   */
  private static long startTime;
  private static long endTime;
  private int cursor;
  private String[] names;
  public Node     header;
  public  Node    footer;
  public Node        title;
  /**
   * Nothing in this class assigns it, so it stays null until assigned.
   */
  public static Settings DEFAULT;
  public static Settings EMPTY;
}
