/*
 * Scans the board's pieces once on its own thread and sends a move for each piece within 150 units
 * of the current touch point whose state matches the game's turn state. It pauses 100 ms after
 * each piece. A static running flag, set when the class loads and reset by clears, gates new
 * scans.
 */
package app;

import app.list.main.Settings;

public final class ProximityWatcher extends Thread {
  private static boolean running;

  static {
    Static.regClass(69);
    cinitclone();
  }

  @Override
  public final void run() {
    try {
      for (int i = 0; i < Board.pieces.size(); i++) {
        Piece p;
        if ((p = (Piece) Board.pieces.elementAt(i)) != null) {
          int touchX = Game.get().touchX;
          int touchY = Game.get().touchY;
          int x = p.x;
          int y = p.y;
          // Act on pieces within 150 units of the touch point that belong to the current turn
          if (Math.sqrt((touchX - x) * (touchX - x) + (touchY - y) * (touchY - y)) <= 150.0
              && p.state == Game.get().turnState) {
            Client.getInstance().sendMove(p.id);
          }
        }
        sleep(100L);
      }
    } catch (Exception e) {
    }
  }

  public static void startWatcher() {
    // Only ticks divisible by 20 pass this test: tick 40 starts a scan, tick 41 does not.
    if (running && Settings.tick % 20 == 0) {
      new Thread(new ProximityWatcher()).start();
    }
  }

  public static void cinitclone() {
    running = true;
  }

  public  static void clears() {
    running = false;
  }
}
