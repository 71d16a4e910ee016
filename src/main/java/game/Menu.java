/*
 * Drives the startup screen. Each update advances a frame counter; on the thirtieth frame it
 * checks a bundled resource and quits the app if the check fails, otherwise reads the sound
 * setting, starts sound and loads the server list, which then ticks every frame. updateSelection
 * picks a server entry and copies its host, port, gateway and address into shared static fields
 * before refreshing Config. draw paints the title and logo, and clears drops the static state.
 */
package game;

import app.TextFont;
import app.main12.Config;
import app.main12.GameMidlet;

import app5.ImageDecoder;
import app5.Platform;
import app5.Rand;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import r.Base;

public final class Menu extends Base {
    /**
     * Counts update calls rather than a menu choice; resetState and clears set it back to zero.
     */
    private static int selectIndex;
    /**
     * Stops the setup block from running more than once for this instance.
     */
    private boolean playSoundDone = false;

    private static int itemCount;
    private static int scrollOffset;

    public static Menu instance;

    public static Image logoImage;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        itemCount = -1;
        scrollOffset = -1;
        logoImage = ImageDecoder.loadImage("/gamelogo.png");
    }

    public Menu() {
        instance = this;
    }

    public static void resetState() {
        selectIndex = 0;
    }

    public final void update() {
        // one-time setup once the logo has been shown for 30 frames
        if (selectIndex == 30 && !playSoundDone) {
            // On failure this returns before the counter increments, so it stays at 30 and exitApp
            // is called again on every later update.
            if (!hasSelection()) {
                GameMidlet.midlet.exitApp();
                return;
            }
            playSoundDone = true;
            // A stored value of -1 means no choice was saved, so Config.soundEnabled keeps its
            // current value.
            if (Settings.getSetting("isPlaySound") != -1) {
                Config.soundEnabled = Settings.getSetting("isPlaySound") == 1;
            }

            if (Config.soundEnabled) {
                Sound.prepare();
            }
            Sound.prepare();
            Sound.start();
            ServerList.load();
        }

        selectIndex++;
        ServerList.tick();
    }

    public static void updateSelection() {
        if (Settings.getSetting("svselect") == -1) {
            // Sums the sizes of the groups before group Network.w to get the index of that group's
            // first entry; with groupSizes {3,4,2} and w = 2, i is 7 and the random offset is
            // added to 7.
            int i = 0;
            if (Network.w > 0) {
                for (int j = 0; j < Network.w; ++j) {
                    i += ServerList.groupSizes[j];
                }
            }
            // no stored choice: use the default entry or pick one at random within the group
            if (ServerList.defaultIndex == -1) {
                ServerList.selected = i + Rand.range(0, ServerList.groupSizes[Network.w]);
            } else {
                ServerList.selected = ServerList.defaultIndex;
            }
            // Storing the pick makes later calls take the else branch and reuse it.
            Settings.setSetting("svselect", ServerList.selected);
            GameMidlet.serverName = ServerList.hosts[ServerList.selected];
            GameMidlet.port = ServerList.ports[ServerList.selected];
            Network.setGateway(ServerList.gateways[ServerList.selected]);
            GameData.serverAddress = ServerList.addresses[ServerList.selected];
            // Refresh runs only after every server field above has been assigned.
            Config.refresh();
        } else {
            // A stored index past the last address falls back to the default entry (or a fresh pick
            // when there is none), and the stored value is rewritten.
            if ((ServerList.selected = Settings.getSetting("svselect")) > ServerList.addresses.length - 1) {
                if (ServerList.defaultIndex == -1) {
                    Settings.setSetting("svselect", -1);
                    // The stored -1 sends this call into the first branch, so the recursion ends
                    // after one step.
                    updateSelection();
                    return;
                }
                ServerList.selected = ServerList.defaultIndex;
                Settings.setSetting("svselect", ServerList.selected);
            }
            GameMidlet.serverName = ServerList.hosts[ServerList.selected];
            GameMidlet.port = ServerList.ports[ServerList.selected];
            Network.setGateway(ServerList.gateways[ServerList.selected]);
            GameData.serverAddress = ServerList.addresses[ServerList.selected];
            System.out.println(new StringBuffer("ipselect = ")
                    .append(ServerList.selected)
                    .append(" , ")
                    .append(GameData.serverAddress)
                    .toString());
            Config.refresh();
        }
    }

    public final void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        TextFont.standard.drawString(g, Texts.title, Config.textX, Config.textY + 65, 2);
        if (logoImage != null) {
            // On platform types 3 and 5 the black background and first title are painted over in
            // white before the logo is drawn.
            if (Platform.type == 3 || Platform.type == 5) {
                g.setColor(0x00FFFFFF);
                g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
                TextFont.medium.drawString(g, Texts.title, Config.textX + 50, Config.textY, 2);
            }
            // Anchor 3 is HCENTER | VCENTER, so the logo is centred on the screen.
            g.drawImage(logoImage, Config.screenWidth / 2, Config.screenHeight / 2, 3);
        }
        // The scrollOffset check keeps the division below from dividing by zero; itemCount 3 and
        // scrollOffset 4 would show 75%.
        if (itemCount != -1 && scrollOffset != 0) {
            g.drawImage(GameData.loadingImage, Config.screenWidth / 2, Config.screenHeight / 2 - 24, Graphics.HCENTER | Graphics.VCENTER);
            Config.drawIcon(Config.textX, Config.screenHeight / 2 + 24, g);
            TextFont.standard.drawString(g,
                    new StringBuffer(String.valueOf(Network.statusPrefix))
                            .append(itemCount * 100 / scrollOffset)
                            .append("%").toString(),
                    Config.screenWidth / 2, Config.screenHeight / 2, 2);
        }
    }

    // checks that the packaged logo resource has its expected size
    private static boolean hasSelection() {
        try {
            // Passes only when the stream reports exactly this fixed byte count; any IOException
            // or NullPointerException is treated as a failed check.
            if (Resources.open("/x1/gamelogo.png").available() == 2278) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * With both counters at zero, the percentage line in draw is skipped, and logoImage stays null
     * until cinitclone reloads it.
     */
    public static void clears() {
        selectIndex = 0;
        itemCount = 0;
        scrollOffset = 0;
        instance = null;
        logoImage = null;
    }
}
