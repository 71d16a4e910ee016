package r;

import app.Message;
import app.Source;

import unnamed.SocketWrapper;

public final class Host implements Runnable {
  private final String address;
  private int       port;
  final Source source;
  
  public Host(Source source, String address, int port) {
    this.source = source;
    this.address = address;
    this.port = port;
  }
  
  /**
   * Runs the whole connect sequence on the caller's thread; on success it clears enabled, on
   * any exception it pauses and returns with enabled and busy still set.
   */
  public final void run() {
    // Cleared before the monitor thread starts, so a cancel left over from an earlier run does not
    // end this one at once.
    Source.cancelled = false;
    (new Thread(new Launcher(this))).start();
    // Both flags are set before connecting, so the monitor thread started above may see them
    // already true.
    source.enabled = true;
    source.busy = true;
    try {
      // Connect, then output, then input: the writer started below needs the output attached
      // first.
      Source.connect(source, new SocketWrapper(address, port));
      Source.attach(source, Source.getConnection(source).openOutput());
      source.inputStream = Source.getConnection(source).openInput();
      (new Thread(Source.reader(source))).start();
      // The output thread is stored on the session, unlike the reader thread, which is kept
      // nowhere.
      source.writerThread = new Thread(new OutputWorker(source));
      source.writerThread.start();
      // Stamped just before the first message goes out, so idle time counts from the first send.
      source.lastActivity = System.currentTimeMillis();
      Source.send(source, new Message((byte) -27));
      // Only a completed sequence clears enabled; busy stays set here, and on failure both stay
      // set.
      source.enabled = false;
      source.messageHandler.update(source);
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
