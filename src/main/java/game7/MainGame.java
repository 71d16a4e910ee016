/*
 * Starts a game session: launch starts the client on the given server URL in Config.mode and
 * builds a MainEngine, while setValue and refresh each finish by calling the base class.
 */
package game7;

import app.main9.Config;

public final class MainGame extends BaseGame
{

  public static void launch(String serverURL) {
    ((Handler) null).handleText("");
    Services.client.start(serverURL, Config.mode);
    new MainEngine(Settings.defaultValue, Config.getOptions(), 8882, null);
    // Pending config is cleared only after the client and engine have been set up.
    Config.pending = null;
  }

  public final void applyState(GameState state) {
    Slot slot = Config.activeSlot;
    int level = Config.level;
    int total = Counters.total;
    int mode = Config.mode;
    throw null;
  }

  @Override
  public final void setValue(int value) {
    ((Handler) null).handleValue(value);
    super.setValue(value);
  }

  @Override
  public final void refresh() {
    ((Handler) null).reset();
    super.refresh();
  }

}
