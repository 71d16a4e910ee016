/*
 * Keeps one lazily built shared instance, fills MessageStore with messages picked by Config flags
 * and GameState.mode, and starts the boss intro before redrawing screen and menu.
 */
package app.state2;

import app.main2.Config;

public final class ZentaZa {

  private static ZentaZa instance;

  public static ZentaZa getInstance() {
    if (instance == null) {
      instance = new ZentaZa();
    }
    return instance;
  }

  public static void initMessages() {

    String[] messages;
    // Non-full builds get four fixed messages; full builds get two.
    if (!Config.fullVersion) {
      messages = new String[4];
      messages[0] = Text.M1;
      messages[1] = Text.M2;
      messages[2] = Text.M3;
      messages[3] = Text.M4;
    } else {
      messages = new String[2];
      messages[0] = Config.hard
        ? Text.M1
        : Text.M2;
      messages[1] = (GameState.mode == 0)
        ? Text.M7
        : Text.M8;
    }
    MessageStore.messages = messages;
  }

  public static void showMessages() {
    BossIntro.getInstance().start();
    Config.screen.render();
    Config.menu.update();
    Config.menu.show();
  }

  public static void cinitclone() {
  }

  public static void clears() {
    // The next getInstance call then builds a new instance.
    instance = null;
  }

  static {
    Static.regClass(65);
    cinitclone();
  }
}
