/*
 * Shows a splash screen with the game logo, an optional notice and an optional loading percentage,
 * and drives startup from a frame counter. Each update call advances the counter and polls the
 * network, and on the thirtieth call a one-time startup runs: a resource size check, applying the
 * stored sound preference, loading sounds and starting the network. load picks a server, either
 * from the stored "svselect" index or by a weighted random draw on first run, then copies that
 * server's host, port, name and id into shared game state. All state is static except the started
 * flag.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import game.main3.GameMidlet;
import game.main3.Limits;

public final class SplashScreen
        extends BaseScreen {
    /**
     * Counts update calls; startup fires when it reaches 30.
     */
    private static int step;
    /**
     * Kept per instance, so resetStep on this instance cannot trigger startup a second time.
     */
    private boolean started = false;
    // loading progress: svSelect out of ipSelect, -1 while no progress is shown
    private static int svSelect;
    private static int ipSelect;
    // instance
    public static SplashScreen instance;
    public static Image logo;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        svSelect = -1;
        ipSelect = -1;
        logo = ImageUtil.loadImage("/gamelogo.png");
    }

    public SplashScreen() {
        instance = this;
    }

    public static void resetStep() {
        step = 0;
    }

    /**
     * Network.update runs on every call, both before and after startup.
     */
    public final void update() {
        if (step == 30 && !started) {
            if (!isLicensed()) {
                GameMidlet.quitApp();
                return;
            }

            started = true;

            // A stored value of -1 leaves Limits.soundOn at its current setting.
            if (Settings.getInt("isPlaySound") != -1) {
                Limits.soundOn = Settings.getInt("isPlaySound") == 1;
            }
            if (Limits.soundOn) {
                Sound.prepare();
            }
            Sound.prepare();
            Sound.loadAll();
            Network.start();
        }
        step++;
        Network.update();
    }

    public static void load() {

        // Init Server
        if (Settings.getInt("svselect") == -1) {
            // Base index is the sum of the weights before group ServerInfo.w, e.g. weights 2,3,4
            // with w=2 give 5, plus a random offset from range(0, weights[w]).
            int ip_sv = 0;
            if (ServerInfo.w > 0) {
                for (int i = 0; i < ServerInfo.w; ++i) {
                    ip_sv += Network.weights[i];
                }
            }

            if (Network.defaultIndex == -1) {
                Network.selectedIndex = ip_sv + RandomUtil.range(0, Network.weights[ServerInfo.w]);
            } else {
                Network.selectedIndex = Network.defaultIndex;
            }
            // Persisting the index makes later runs take the stored-selection branch below.
            Settings.setInt("svselect", Network.selectedIndex);
            GameMidlet.host = Network.hosts[Network.selectedIndex];
            GameMidlet.port = Network.ports[Network.selectedIndex];
            ServerInfo.setName(Network.names[Network.selectedIndex]);
            Global.serverId = Network.ids[Network.selectedIndex];
            Limits.applySettings();
            return;
        }
        // a stored selection outside the known servers is picked again as on a first run
        if ((Network.selectedIndex = Settings.getInt("svselect")) > Network.ids.length - 1) {
            Settings.setInt("svselect", -1);
            load();
            return;
        }
        GameMidlet.host = Network.hosts[Network.selectedIndex];
        GameMidlet.port = Network.ports[Network.selectedIndex];
        ServerInfo.setName(Network.names[Network.selectedIndex]);
        Global.serverId = Network.ids[Network.selectedIndex];
        System.out.println(new StringBuffer("ipselect = ").append(Network.selectedIndex).append(" , ").append(Global.serverId).toString());
        Limits.applySettings();
    }

    public final void paint(GameGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Limits.screenWidth, Limits.screenHeight);
        TextRenderer.normal.drawString(g, Texts.notice, Limits.originX
                + 65, Limits.originY, 2);
        if (logo != null) {
            if (ImageUtil.platform == 3 || ImageUtil.platform == 5) {
                g.setColor(16777215);
                g.fillRect(0, 0, Limits.screenWidth, Limits.screenHeight);
                TextRenderer.outlined.drawString(g, Texts.notice, Limits.originX
                        + 50, Limits.originY, 2);
            }
            g.drawImage(logo, Limits.screenWidth / 2, Limits.screenHeight / 2, 3);
        }
        // Both start at -1, so nothing shows until loading sets them; ipSelect != 0 prevents
        // division by zero, and after clears both are 0, which hides it too.
        if (svSelect != -1 && ipSelect != 0) {
            g.drawImage(Global.loadingImage, Limits.screenWidth / 2, Limits.screenHeight / 2 - 24, Layout.centerAnchor);
            Limits.drawProgress(Limits.originX, Limits.screenHeight / 2 + 24, g);
            // Percentage is integer division, e.g. 3 of 4 gives 75%.
            TextRenderer.normal.drawString(g,
                    new StringBuffer(String.valueOf(ServerInfo.label)).append(svSelect * 100 / ipSelect).append("%").toString(),
                    Limits.screenWidth / 2, Limits.screenHeight / 2, 2);
        }
    }

    // checks that the bundled logo resource has its expected size
    private static boolean isLicensed() {
        try {
            // Any size other than exactly 2278 bytes, a missing stream or an IOException makes
            // update quit the app.
            if (ResourceLoader.openStream("/x1/gamelogo.png").available() == 2278) {
                return true;
            }
            return false;
        } catch (IOException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Drops the instance and logo; cinitclone must run again before the logo can be drawn.
     */
    public static void clears() {
        step = 0;
        svSelect = 0;
        ipSelect = 0;
        instance = null;
        logo = null;
    }
}
