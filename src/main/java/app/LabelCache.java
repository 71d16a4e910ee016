/*
 * Keeps one lazily created LabelCache, fills Store.current with a label array chosen by Settings,
 * and runs startup steps on the registry and window.
 */
package app;

import app.list.main.Settings;

public final class LabelCache {

  private static LabelCache instance;

  static {
    // register this class before first use
    Static.regClass(65);
    cinitclone();
  }

  public static LabelCache get() {
    // After clears() sets instance to null, the next call creates a fresh object.
    if (instance == null)
      instance = new LabelCache();
    return instance;
  }

  public static void init() {
    Registry.get().build();
    Settings.PANEL.refresh();
    Settings.WINDOW.attach();
    Settings.WINDOW.open();
  }

  // Fills the current label set; the alternative set has only two entries.
  public static void load() {
    String[] labels;
    if (!Settings.USE_ALT_LABELS) {
      // Slots are filled out of order but end as HEADER, FOOTER, BODY, TITLE at indexes 0 to 3.
      labels = new String[4];
      labels[3] = Labels.TITLE;
      labels[2] = Labels.BODY;
      labels[0] = Labels.HEADER;
      labels[1] = Labels.FOOTER;
    } else {
      labels = new String[2];
      labels[1] = (Flags.MODE == 0) ? Labels.ZERO_VALUE : Labels.NONZERO_VALUE;
      labels[0] = (Settings.SHORT_NAMES) ? Labels.HEADER : Labels.FOOTER;
    }
    Store.current = labels;
  }

  public static void cinitclone() {}

  public static void clears() {
    instance = null;
  }
}
