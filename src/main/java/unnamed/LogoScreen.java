/*
 * Shows a startup splash with a caption, an optional logo and a percentage loader, then begins
 * startup loading once update has been called enough times. The tick counter, progress and total,
 * and the logo image are static, so they outlive any one instance; cinitclone sets them when the
 * class loads and clears resets them. When tick reaches 30, update checks a bundled resource and
 * either switches to the menu or starts sound and server-list loading. checkSelect turns the saved
 * or freshly chosen server index into the name, value, config and address globals.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import main.Engine;
import main.GameMidlet;

public final class LogoScreen extends ScreenBase {

    /**
     * Static frame counter shared by all instances; only resetCounter and clears set it back to
     * zero.
     */
    private static int tick;
    /**
     * Per instance, so a new LogoScreen repeats the startup step even if tick is not reset.
     */
    private boolean started = false;
    private static int progress;
    private static int total;
    public static LogoScreen instance;
    public static Image mgrImg;

    static {
        Static.regClass(33);
        // Sets progress and total to -1 so the loader stays hidden until both are given real
        // values.
        cinitclone();
    }

    public LogoScreen(){
        instance = this;
    }
    
    public final void draw(GameGraphics g) {
        g.setColor(0x0);
        g.fillRect(0, 0, Engine.width, Engine.height);
        Fonts.normal.drawString(g, Texts.caption, Engine.textX, Engine.textY + 65, 2);
        if (mgrImg != null) {
            // In screen modes 3 and 5 the whole screen is repainted white, covering the caption
            // drawn above, and the caption is drawn again in the highlight font with a 50-pixel
            // offset.
            if (ImageLoader.screenMode == 3 || ImageLoader.screenMode == 5) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, Engine.width, Engine.height);
                Fonts.highlight.drawString(g, Texts.caption, Engine.textX + 50, Engine.textY, 2);
            }
            g.drawImage(mgrImg, Engine.width/2, Engine.height/2, 3);
        }
        // A progress of -1 means no load is running, and a nonzero total rules out division by
        // zero in the percentage; for example, 3 of 12 shows 25%.
        if (progress != -1 && total != 0) {
            g.drawImage(NetClient.statusImage, Engine.width/2, Engine.height/2 - 24, Layout.imageAnchor);
            Engine.drawLoading(Engine.textX, Engine.height/2 + 24, g);
            Fonts.normal.drawString(g, String.valueOf(ServerGroup.label) + progress * 100 / total + "%", Engine.width/2, Engine.height/2, 2);
        }
    }

    public final void update() {
        // The exact match on 30 makes this block run only as tick passes that value, and started
        // blocks any rerun on the same instance.
        if (tick == 30 && !started) {
            if (!isLogoValid()) {
                GameMidlet.instance.showMenu();
                return;
            }
            started = true;
            // A stored -1 leaves the current soundOn flag unchanged; any other stored value sets
            // it to whether that value is 1.
            if (Settings.getSetting("isPlaySound") != -1) {
                Engine.soundOn = (Settings.getSetting("isPlaySound") == 1);
            }
            if (Engine.soundOn) {
                SoundManager.prepare();
            }
            SoundManager.prepare();
            SoundManager.load();
            ServerList.load();
        }
        tick++;
        ServerList.update();
    }

    public static void clears() {
        tick = 0;
        progress = 0;
        total = 0;
        instance = null;
        mgrImg = null;
    }

    /*
     * Checks that the bundled /x1/gamelogo.png has its expected size.
     * Returns false if the resource is missing or can't be read.
     */
    private static boolean isLogoValid()
    {
        try {
            if (Resources.openStream("/x1/gamelogo.png").available() == 0x8e6) {
                return true;
            } else {
                return false;
            }
        } catch (IOException ioex) {
            return false;
        } catch (NullPointerException npex) {
            return false;
        }
    }

    /*
     * Picks the server stored under "svselect" (or chooses one when none is
     * stored yet) and applies it.
     */
    public static void checkSelect() {
        // With no stored choice, or one past the end of the current list, a server is chosen and
        // saved so later runs reuse it.
        if (Settings.getSetting("svselect") == -1 || Settings.getSetting("svselect") > ServerList.addresses.length - 1) {
            // Adds up the weights of every group before ServerGroup.w, giving the first list index
            // of the current group.
            int offset = 0;
            if (ServerGroup.w > 0) {
                for (int index = 0; index < ServerGroup.w; index++) {
                    offset += ServerList.weights[index];
                }
            }
            if (ServerList.defaultIndex == -1) {
                // Picks at random within the current group's slice of the list; with weights
                // {3,4,5} and w=2 the offset is 7, and the result is 7 plus the random value.
                ServerList.selected = offset + RandomUtil.between(0, ServerList.weights[ServerGroup.w]);
            } else {
                ServerList.selected = ServerList.defaultIndex;
            }
            Settings.setSetting("svselect", ServerList.selected);
            GameMidlet.serverName = ServerList.names[ServerList.selected];
            GameMidlet.serverValue = ServerList.values[ServerList.selected];
            ServerGroup.apply(ServerList.configs[ServerList.selected]);
            NetClient.serverAddress = ServerList.addresses[ServerList.selected];
            Engine.onServerSelected();
        } else {
            if ((ServerList.selected = Settings.getSetting("svselect")) > ServerList.addresses.length - 1) {
                ServerList.selected = ServerList.defaultIndex;
                Settings.setSetting("svselect", ServerList.selected);
            }
            GameMidlet.serverName = ServerList.names[ServerList.selected];
            GameMidlet.serverValue = ServerList.values[ServerList.selected];
            ServerGroup.apply(ServerList.configs[ServerList.selected]);
            NetClient.serverAddress = ServerList.addresses[ServerList.selected];
            System.out.println("ipselect = " + ServerList.selected + " , " + NetClient.serverAddress);
            Engine.onServerSelected();
        }
    }

    public static void cinitclone() {
        progress = -1;
        total = -1;
        mgrImg = ImageLoader.loadImage("/gamelogo.png");
    }

    public static void resetCounter()
    {
        tick = 0;
    }
}
