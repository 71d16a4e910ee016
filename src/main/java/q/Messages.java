/*
 * Builds menu option labels from mode flags, resets display objects in a fixed order, and keeps
 * one lazily made shared instance that clears() drops so the next get() creates a fresh one.
 */
package q;

import game.main3.Limits;

public final class Messages {

    // Picks the option labels for the current mode and publishes them to MenuState.
    public static void buildParts() {
        if (!Limits.compact) {
            MenuState.options = new String[] {
                    Labels.firstOption,
                    Labels.secondOption,
                    Labels.thirdOption,
                    Labels.fourthOption
            };
        } else {
            // Compact mode gives two labels: the first or second by preferFirst, then the
            // zero-count label only when Stats.count is exactly 0.
            MenuState.options = new String[] {
                    Limits.preferFirst
                                ? Labels.firstOption
                                : Labels.secondOption,
                    Stats.count == 0
                                ? Labels.zeroCountOption
                                : Labels.countOption
            };
        }
    }

    public static void refresh() {
        Panel.get().reset();
        Limits.layout.update();
        Limits.view.reset();
        Limits.view.rebuild();
    }

    public static void clears() {
        cache = null;
    }

    private static Messages cache;

    public static Messages get() {
        if (cache == null)
            cache = new Messages();
        return cache;
    }
    public static void cinitclone() {}
    static {
        Static.regClass(65);
        cinitclone();
    }
}
