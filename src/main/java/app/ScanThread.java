package app;

import app.main10.Settings;

public final class ScanThread extends Thread {

	private static boolean enabled;

	static {
		Static.regClass(69);
		cinitclone();
	}
  
  @Override
  public final void run() {
    try {
      // Size is re-read every pass, so markers added or removed mid-scan change how far the loop
      // runs.
      for (int i = 0; i < Markers.list.size(); i++) {
        Marker m;
        if ((m = (Marker) Markers.list.elementAt(i)) != null) {
          int px = Player.get().x;
          int py = Player.get().y;
          int mx = m.x;
          int my = m.y;
          // Only markers within 150 units that belong to the player's anchor are reported
          if (Math.sqrt((px - mx) * (px - mx) + (py - my) * (py - my)) <= 150.0 && m.owner == Player.get().anchor) {
            Notifier.get().send(m.id);
          }
        }
        // Pauses 100 ms after each marker, so one pass over 50 markers takes about five seconds.
        sleep(100L);
      }
      return ;
    } catch (Exception e) {
      return ;
    }
  }
  

  // Starts a scan on every 20th tick while enabled
  public static void startScan() {
    if (enabled && Settings.tick % 20 == 0) {
      // A separate thread runs the scan so the tick caller never waits on the sleeps.
      new Thread(new ScanThread()).start();
    }
  }

  public static void cinitclone() {
    enabled = true;
  }
  
  public static void clears() {
    enabled = false;
  }
}
