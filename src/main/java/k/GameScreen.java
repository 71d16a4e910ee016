/*
 * Runs the startup screen. Each update counts frames, and on the thirtieth frame it checks the
 * packaged logo resource, applies the stored sound setting and loads data and the server list,
 * then ticks the server list on every call. startGame picks a server index from the saved
 * "svselect" setting, the default index, or a random entry in the current group. It then copies
 * that entry's name, code, params and address into game and network state before calling
 * Config.start. paint draws the background, hint, logo and loading percentage from the static
 * fields.
 */
package k;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import game.main2.GameMidlet;
import game.main2.Config;

public final class GameScreen extends BaseScreen {
    /**
     * Static and shared. It is reset by resetFrames and clears, and checked for exactly 30 in
     * update.
     */
    private static int frameCount;
    /**
     * Per instance, so the load block runs at most once even if frameCount passes 30 again after a
     * reset.
     */
    private boolean started = false;
    /**
     * A value of -1 hides the loading display in paint.
     */
    private static int loadProgress;
    private static int loadTotal;
    public static GameScreen instance;
    public static Image gameLogo;

    static {
        Static.regClass(33);
        // Runs cinitclone at class load; it is public so the values nulled by clears can be
        // restored.
        cinitclone();
    }

    public static void cinitclone() {
        loadProgress = -1;
        loadTotal = -1;
        gameLogo = Platform.createImage("/gamelogo.png");
    }

    /** 创建对象，启用索引 **/
    public GameScreen() {
        instance = this;
    }

    /** 重置帧计数 **/
    public static void resetFrames() {
        frameCount = 0;
    }

    /** 加载游戏数据，启动游戏 **/
    public final void update() {
        // The check comes before the increment, so the first call sees 0 and loading happens on
        // the 31st call.
        if (frameCount == 30 && !started) {
            // On failure, the code exits and returns before the increment and the
            // ServerList.update call.
            if (!verifyLogo()) {
                GameMidlet.instance.exit();
                return;
            }
            started = true;
            // A value of -1 means no stored choice, so Config.soundEnabled keeps its value; 1
            // enables sound and any other value disables it.
            if (Settings.getInt("isPlaySound") != -1) {
                Config.soundEnabled = Settings.getInt("isPlaySound") == 1;
            }
            if (Config.soundEnabled) {
                Loader.load();
            }
            Loader.load();
            Loader.prepare();
            ServerList.load();
        }
        frameCount++;
        ServerList.update();
    }

    /** 启动游戏 **/
    public static void startGame() {
        if (Settings.getInt("svselect") == -1) {
            // 未保存服务器时，在当前分组内随机选择
            int i = 0;
            // Sums the sizes of the groups before group w to get the offset of its first entry:
            // with sizes {4, 6, ...} and w = 2, i is 10.
            if (ServerGroup.w > 0) {
                for (int k = 0; k < ServerGroup.w; k++) {
                    i += ServerList.groupSizes[k];
                }
            }
            if (ServerList.defaultIndex == -1) {
                ServerList.selected = i
                        + RandomUtil.nextInt(0, ServerList.groupSizes[ServerGroup.w]);
            } else {
                ServerList.selected = ServerList.defaultIndex;
            }
            // Stores the choice so later calls take the saved-index path below.
            Settings.setInt("svselect", ServerList.selected);
            GameMidlet.serverName = ServerList.names[ServerList.selected];
            GameMidlet.serverCode = ServerList.codes[ServerList.selected];
            ServerGroup.select(ServerList.params[ServerList.selected]);
            Net.serverAddress = ServerList.addresses[ServerList.selected];
            Config.start();
            return;
        }
        // A stored index past the end of the address list is replaced by the default index (or,
        // without one, chosen as when nothing is stored) and written back; a negative stored
        // value other than -1 is not checked here.
        if ((ServerList.selected = Settings.getInt("svselect")) > ServerList.addresses.length - 1) {
            if (ServerList.defaultIndex == -1) {
                Settings.setInt("svselect", -1);
                // With the setting now -1, the recursive call takes the first branch and returns,
                // so it recurses only one level.
                startGame();
                return;
            }
            ServerList.selected = ServerList.defaultIndex;
            Settings.setInt("svselect", ServerList.selected);
        }
        GameMidlet.serverName = ServerList.names[ServerList.selected];
        GameMidlet.serverCode = ServerList.codes[ServerList.selected];
        ServerGroup.select(ServerList.params[ServerList.selected]);
        Net.serverAddress = ServerList.addresses[ServerList.selected];
        System.out.println(new StringBuffer("ipselect = ")
                .append(ServerList.selected)
                .append(" , ")
                .append(Net.serverAddress)
                .toString());
        Config.start();
    }

    public final void paint(GameGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        TextRenderer.primary.drawString(g, Strings.hint, Config.offsetX, Config.offsetY + 65, 2);
        if (gameLogo != null) {
            // On these platform types, the background is repainted white and the hint is redrawn
            // with the secondary renderer shifted 50 pixels right.
            if (Platform.type == 3 || Platform.type == 5) {
                g.setColor(16777215);
                g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
                TextRenderer.secondary.drawString(g, Strings.hint, Config.offsetX + 50, Config.offsetY, 2);
            }
            g.drawImage(gameLogo, Config.screenWidth / 2, Config.screenHeight / 2, 3);
        }
        // The loadTotal check guards the division; integer math gives progress 3 of 12 as 300 / 12
        // = 25, shown as the label followed by "25%".
        if (loadProgress != -1 && loadTotal != 0) {
            g.drawImage(Net.loadingImage, Config.screenWidth / 2, Config.screenHeight / 2 - 24, Layout.anchor);
            Config.drawProgress(Config.offsetX, Config.screenHeight / 2 + 24, g);
            TextRenderer.primary.drawString(g,
                    new StringBuffer(String.valueOf(ServerGroup.label))
                            .append(loadProgress * 100 / loadTotal)
                            .append("%").toString(),
                    Config.screenWidth / 2,
                    Config.screenHeight / 2, 2);
        }
    }

    // 校验打包的 logo 资源大小是否一致
    private static boolean verifyLogo() {
        try {
            // Any size other than this fixed byte count, or an IOException or
            // NullPointerException, counts as a failed check.
            if (ResourceStream.open("/x1/gamelogo.png").available() == 2278) {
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
     * Sets the load figures to 0 rather than -1; with loadTotal 0, paint still hides the progress
     * display.
     */
    public static void clears() {
        frameCount = 0;
        loadProgress = 0;
        loadTotal = 0;
        instance = null;
        gameLogo = null;
    }
}
