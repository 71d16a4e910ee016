/*
 * Scans the registry entries on a background thread and, for each entry within 150 units of the
 * current game player and with the same owner, shows its name on the HUD. It pauses 100 ms after
 * every entry. The static initializer turns scanning on, and clears turns it off.
 */
package app.state4;

import app.main5.GameConfig;

/**
 * Quét entries gần Game player, nghỉ 100ms sau mỗi entry; gọi Hud.showNearby nếu khoảng
 * cách <= 150 và cùng owner. Chỉ khởi chạy khi tick chia hết cho 20.
 */
public final class NearbyWatcher extends Thread {
    private static boolean enabled;

    static {
        Static.regClass(69);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            for (int i = 0; i < Registry.entries.size(); ++i) {
                Entry entry = (Entry) Registry.entries.elementAt(i);
                if (entry != null) {
                    // Player position is read again for each entry because it can change during
                    // the pauses.
                    int ex = Game.current().x;
                    int ey = Game.current().y;
                    int px = entry.x;
                    int py = entry.y;
                    // The negated test accepts exactly 150: offsets 90 and 120 give distance 150,
                    // so the entry is shown.
                    if (!(Math.sqrt((double)((ex - px) * (ex - px) + (ey - py) * (ey - py)))
                            > 150.0) && entry.owner == Game.current().owner) {
                        Hud.get().showNearby(entry.name);
                    }
                }
                Thread.sleep(100L);
            }
        } catch (Exception exception) {
            return;
        }
    }

    public static void startWatcher() {
        // A scan starts only on ticks that are multiples of 20, such as 40 but not 41.
        if (enabled && GameConfig.tick % 20 == 0) {
            new Thread(new NearbyWatcher()).start();
        }
    }

    public static void cinitclone() {
        enabled = true;
    }

    public static void clears() {
        enabled = false;
    }
}
