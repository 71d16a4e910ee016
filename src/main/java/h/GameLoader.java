package h;

public final class GameLoader implements Runnable {
  private final String label;
  private int       attempts;
  final Game game;
  
  GameLoader(Game game, String label, int attempts) {
    this.game = game;
    this.label = label;
    this.attempts = attempts;
  }
  
  /**
   * Runs the whole connect sequence on the caller's thread; on success it clears connecting, on
   * any exception it pauses and returns with connecting and active still set.
   */
  public final void run() {
    Game.cancelled = false;
    (new Thread(new LoaderMonitor(this))).start();
    // Both flags are set before connecting, so the monitor thread started above may see them
    // already true.
    game.connecting = true;
    game.active = true;
    try {
      String labelValue = label;
      int attemptCount = attempts;
      String labelCopy = labelValue;
      GameLoader loader = this;
      Game.connect(game, new Endpoint(labelCopy, attemptCount));
      Game.attach(loader.game, Game.connection(loader.game).socket());
      loader.game.input = Game.connection(loader.game).inputStream();
      (new Thread(Game.reader(loader.game))).start();
      // The output thread is stored on the game, unlike the reader thread, which is kept nowhere.
      loader.game.writerThread = new Thread(new OutputWorker(loader.game));
      loader.game.writerThread.start();
      loader.game.lastActivity = System.currentTimeMillis();
      Game.send(loader.game, new Packet((byte) -27));
      loader.game.connecting = false;
      game.listener.update(game.state);
      return;
    } catch (Exception e) {
      try {
        // Half-second pause before returning; both cancelled and not-cancelled paths end the same
        // way.
        Thread.sleep(500L);
      } catch (InterruptedException ignored) {
      }
      
      if (Game.cancelled) {
        return;
      }
      return;
    } 
  }
}
