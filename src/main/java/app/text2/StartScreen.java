package app.text2;

import app.list.main.GameMidlet;
import app.list.main.Settings;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class StartScreen extends BaseCanvas {

    private static int stateCounter;
    
    /**
     Flag indicating that the one-time startup work has been done
     */
    private boolean loaded = false;

    private static int svSelectIndex, ipSelectIndex;
    
    public static StartScreen owner;
    
    public static Image logo;

    static   {
        Static.regClass(33);
        cinitclone();
    }
    
    public static void cinitclone() {
        // -1 means nothing has been selected yet, and paint() skips the progress display while the
        // value is -1.
        svSelectIndex = ipSelectIndex = -1;
        /* load logo */
        logo = Resources.loadImage("/gamelogo.png");
    }
    
    public StartScreen() {
        owner = this;
    }

    public static void resetState () {
       stateCounter = 0;
    }

    public final void update() {
        /* the startup work runs once, when the counter reaches 30 */
        if (stateCounter == 30 && !loaded) {
            // If the check fails, loaded stays false and the counter is not advanced, so every
            // later update returns here again until the check passes.
            if (!isLogoAvailable()) {
                GameMidlet.owner.refresh();
                return;
            }

            /* mark as loaded */
            loaded = true;

            /* check if we want to have sound */
            if (SaveData.getInt("isPlaySound") != -1)
                Settings.playSound = SaveData.getInt("isPlaySound") == 1;

            if (Settings.playSound) {
                Sound.prepare();
            }

            Sound.prepare();
            Sound.load();
            ServerList.start();
        }

        /* state change */
        stateCounter++;
        ServerList.tick();
    }

    public static void checkSavedState () {

        /* no saved selection: pick one and store it */
        if (SaveData.getInt("svselect") == -1) {
            int randomIndex = 0;
            // Sums the weights of every group before index NetConfig.w to get the offset of the
            // current group. For example, weights {4, 6, 5} with w = 2 give a base of 10.
            if ((NetConfig.w > 0)) 
                for (int i = 0; i < NetConfig.w; i++) 
                    randomIndex += ServerList.weights[i];
            if (ServerList.defaultIndex == -1) {
                /* pick a random entry inside the current group */
                randomIndex = randomIndex
                        + RandomUtil.nextInt(0, ServerList.weights[NetConfig.w]);
                ServerList.selected = randomIndex;
            } else {
                ServerList.selected = ServerList.defaultIndex;
            }

            /* save state */
            SaveData.putInt("svselect",
                    ServerList.selected);

            GameMidlet.ipSelect = ServerList.addresses[ServerList.selected];
            GameMidlet.labels = ServerList.labels[ServerList.selected];
            NetConfig.apply(ServerList.settings[ServerList.selected]);
            Connection.host = ServerList.hosts[ServerList.selected];
            Settings.reset();
            return;
        } else {

            /* fall back to the default entry if the saved index is out of range */
            if ((ServerList.selected = SaveData.getInt("svselect")) > (ServerList.hosts.length - 1)) {
                // With no default entry (-1), the stored index is cleared and the selection is
                // redone, which then picks one as on a first run.
                if (ServerList.defaultIndex == -1) {
                    SaveData.putInt("svselect", -1);
                    checkSavedState();
                    return;
                }
                ServerList.selected = ServerList.defaultIndex;
                SaveData.putInt("svselect",
                        ServerList.selected);
            } 

                GameMidlet.ipSelect = ServerList.addresses[ServerList.selected];
                GameMidlet.labels = ServerList.labels[ServerList.selected];
                NetConfig.apply(ServerList.settings[ServerList.selected]);
                Connection.host = ServerList.hosts[ServerList.selected];
                    System.out.println("ipselect = " + ServerList.selected + " , " + Connection.host);
                    Settings.reset();
            return;
                    
        }
    }

    /**
     Draws the logo, the message text and the progress display.

     @param g the destination drawing context
     */
    public final void paint(GameGraphics g) {
        g.setColor(0x00000000);
        g.fillRect(0, 0, Settings.width, Settings.height);
        Fonts.normal.drawString(g, Strings.message, Settings.textX, Settings.textY + 65, 2);
        if (logo != null) {
            // In modes 3 and 5 the black background is painted over in white and the message is
            // redrawn in the highlight font.
            if (Resources.mode == 3 ||
                    Resources.mode == 5) {
                g.setColor(0x00FFFFFF);
                g.fillRect(0, 0, Settings.width, Settings.height);
                Fonts.highlight.drawString(g, Strings.message, Settings.textX + 50, Settings.textY, 2);
            }
            g.drawImage(logo, Settings.width / 2, Settings.height / 2, 3);
        }
        /* progress display */
        if (svSelectIndex != -1 && ipSelectIndex != 0) {
            g.drawImage(Connection.icon, (Settings.width) / 2,
                    (Settings.height) / 2 - 24, Layout.anchor);
            Settings.drawIndicator(Settings.textX, (Settings.height) / 2 + 24, g);
            // The percentage is svSelectIndex * 100 / ipSelectIndex, so 3 of 12 shows 25%. A zero
            // ipSelectIndex, as clears() leaves it, skips this block so nothing divides by zero.
            Fonts.normal.drawString(g, String.valueOf(NetConfig.statusText) + svSelectIndex * 100 / ipSelectIndex + "%",
                            (Settings.width) / 2,
                            (Settings.height) / 2,
                            2);
        }
    }
      
    /* checks that the bundled resource has the expected size */
    private static boolean isLogoAvailable() {

        try {
            // Startup only goes ahead when this stream reports exactly 2278 bytes available. A
            // missing stream, whether it throws IOException or NullPointerException, is treated
            // the same as a size mismatch.
            if (AssetLoader.open("/x1/gamelogo.png").available() == 2278) {
                return true;
            }
        } catch (IOException e) {
        } catch (NullPointerException e) {
        }

        return false;
    }
    
    public static void clears() {
        stateCounter = 0;
        // Sets stateCounter back to 0, so the once-only block in update() can run again only if
        // loaded is false on the instance that runs next.
        svSelectIndex = ipSelectIndex = 0;
        owner = null;
        logo = null;
    }
}
