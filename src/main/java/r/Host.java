package r;

import app.Message;
import app.Source;

import unnamed.SocketWrapper;

public final class Host implements Runnable {
  private final String label;
  private int       attempts;
  final Source settings;
  
  public Host(Source settings, String label, int attempts) {
    this.settings = settings;
    this.label = label;
    this.attempts = attempts;
  }
  
  /**
   * Runs the whole connect sequence on the caller's thread; on success it clears enabled, on
   * any exception it pauses and returns with enabled and busy still set.
   */
  public final void run() {
    Source.cancelled = false;
    (new Thread(new Launcher(this))).start();
    // Both flags are set before connecting, so the monitor thread started above may see them
    // already true.
    settings.enabled = true;
    settings.busy = true;
    try {
      String labelValue = label;
      int attemptCount = attempts;
      String labelCopy = labelValue;
      Host loader = this;
      Source.connect(settings, new SocketWrapper(labelCopy, attemptCount));
      Source.attach(loader.settings, Source.getConnection(loader.settings).openOutput());
      loader.settings.inputStream = Source.getConnection(loader.settings).openInput();
      (new Thread(Source.reader(loader.settings))).start();
      // The output thread is stored on the session, unlike the reader thread, which is kept
      // nowhere.
      loader.settings.writerThread = new Thread(new OutputWorker(loader.settings));
      loader.settings.writerThread.start();
      loader.settings.lastActivity = System.currentTimeMillis();
      Source.send(loader.settings, new Message((byte) -27));
      loader.settings.enabled = false;
      settings.messageHandler.update(settings);
      return;
    } catch (Exception e) {
      try {
        // Half-second pause before returning; both cancelled and not-cancelled paths end the same
        // way.
        Thread.sleep(500L);
      } catch (InterruptedException ignored) {
      }
      
      if (Source.cancelled) {
        return;
      }
      return;
    } 
  }
}
