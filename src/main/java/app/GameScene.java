/*
 * An animated scene singleton. It scrolls two layers of horizontal streaks leftward at different
 * speeds and draws a ship or a second image at mid-height, with colours and image chosen by state.
 * Each update call speeds the streaks up, counts whole seconds into tick and moves the image
 * through offset. When offset passes half the width plus 30, one message is sent through the
 * session. The images are static: the static block loads them, and clears drops them along with
 * the instance.
 */
package app;

import javax.microedition.lcdui.Image;

import app.main10.Settings;

public final class GameScene extends BaseScene implements SceneListener {

    private static GameScene instance;

    // Hình ảnh tàu vũ trụ và tàu ngầm
    private static Image shipImage;
    private static Image backgroundImage;
    // Tốc độ chạy của các vệt
    private int frameDelay = 5;

    public static void cinitclone() {
        shipImage = ImageUtil.createImage("/mainImage/myTexture2dfutherShip.png");
        backgroundImage = ImageUtil.createImage("/mainImage/taungam.png");
    }

    static {
        Static.regClass(61);
        cinitclone();
    }

    // Kiểu cảnh (0 hoặc 1), quyết định màu nền và hình được vẽ
    public byte state;

    // Vị trí các vệt chạy ngang, hai lớp
    private int[] xs, ys;
    private int[] xs2, ys2;

    // Vị trí ngang của hình tàu
    private int shipX;
    // Số vệt mỗi lớp
    private int maxTicks = 20;

    // Số giây đã trôi qua và tổng thời gian dùng để tính tiến độ
    public short tick, totalTicks;

    public GameScene() {
        xs = new int[maxTicks];
        ys = new int[maxTicks];
        for (int i = 0; i < maxTicks; i++) {
            xs[i] = MathUtil.random(0, Settings.width);
            // Streaks are spaced evenly down the screen, for example height 320 gives rows 16
            // pixels apart.
            ys[i] = i * (Settings.height / maxTicks);
        }
        xs2 = new int[maxTicks];
        ys2 = new int[maxTicks];
        for (int i = 0; i < maxTicks; i++) {
            xs2[i] = MathUtil.random(0, Settings.width);
            ys2[i] = i * (Settings.height / maxTicks);
        }
    }

    public static GameScene getInstance() {
        if (instance == null) {
            return instance = new GameScene();
        }
        return instance;
    }

    public long startTime, lastTime;

    private boolean started, finished;

    private int offset;

    // Đặt lại cảnh về trạng thái ban đầu
    public final void reset() {
        started = finished = false;
        // The soft command that opens the confirmation dialog is offered only in state 0 and while
        // the player's amount is positive.
        if (Player.current().getAmount() > 0 && state == 0) {
            softCommand = new Command(Text.T, this, 1, null);
        } else {
            softCommand = null;
        }
        offset = 0;
        super.reset();
    }

    public final void paint(MyGraphics g) {
        // The background colour and the streak colours below differ between state 0 and every
        // other state.
        g.setColor(state == 0 ? 0 : 3056895);
        g.fillRect(0, 0, Settings.width, Settings.height);
        for (int i = 0; i < maxTicks; i++) {
            g.setColor(state == 0 ? 14802654 : 11140863);
            g.fillRect(xs[i], ys[i], 10, 2);
        }
        if (state == 0) {
            g.drawRegion(shipImage, 0, 0, 72, 95, 7, shipX + offset, Settings.height / 2, 3);
        }
        if (state == 1) {
            g.drawRegion(backgroundImage, 0, 0, 144, 79, 2, shipX + offset, Settings.height / 2, 3);
        }
        for (int i = 0; i < maxTicks; i++) {
            g.setColor(state == 0 ? 14935011 : 7536127);
            g.fillRect(xs2[i], ys2[i], 18, 3);
        }
        super.paint(g);
    }

    // Cập nhật trạng thái cảnh
    public final void update() {
        if (state == 0) {
            if (!started) {
                // Before confirmation, offset follows the timer's progress, for example width 240,
                // tick 5 and totalTicks 10 give 120 * 5 / 10 = 60.
                offset = Settings.width / 2 * tick / totalTicks;
            }
        } else {
            offset += 2;
        }
        HpBar.iDK = false;
        // Hình tàu tiến dần về giữa màn hình
        shipX = (((Settings.width / 2 + shipX) / 2 + shipX) / 2 + shipX) / 2;
        if (state == 1) {
            // In state 1 the image's position comes from offset alone.
            shipX = 0;
        }
        for (int i = 0; i < maxTicks; i++) {
            // The back layer moves at half speed, and a streak wraps to the right edge once it is
            // fully past the left edge.
            xs[i] -= frameDelay / 2;
            if (xs[i] < -20) {
                xs[i] = Settings.width;
            }
        }
        for (int i = 0; i < maxTicks; i++) {
            xs2[i] -= frameDelay;
            if (xs2[i] < -20) {
                xs2[i] = Settings.width;
            }
        }
        // Every third frame the speed grows by 1, or by 2 once started, and it is capped at 25, or
        // 80 once started.
        if (Settings.frameCount % 3 == 0) {
            frameDelay += started ? 2 : 1;
        }
        if (frameDelay > (started ? 80 : 25)) {
            frameDelay = started ? 80 : 25;
        }

        lastTime = System.currentTimeMillis();

        // Resetting startTime to lastTime drops the leftover milliseconds, so tick counts elapsed
        // seconds.
        if (lastTime - startTime >= 1000L) {
            tick++;
            startTime = lastTime;
        }

        if (started) {
            offset += 3;
        }

        // The finished flag limits sending to once per reset, for example at offset 150 when the
        // width is 240.
        if (offset >= Settings.width / 2 + 30 && !finished) {
            finished = true;
            Session session = Session.getInstance();
            Message msg = null;
            try {
                msg = new Message((byte) -105);
                session.sender.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleanup runs even if sending throws.
                if (msg != null) {
                    msg.cleanup();
                }
            }

        }
        super.update();
    }

    // Xử lý sự kiện khi vào cảnh
    public final void onEnter() {
        super.onEnter();
    }

    /**
     * Id 1 opens the yes/no dialog. Yes starts the run only if the amount is still positive,
     * otherwise the dialog stays open. No just closes it.
     */
    public final void handleEvent(int id, Object data) {
        if (id == 1) {
            Settings.showDialog(Text.U, new Command(Text.YES, this, 2, null), new Command(Text.NO, this, 3, null));
        }

        if (id == 2 && Player.current().getAmount() > 0) {
            started = true;
            Settings.closeDialog();
            softCommand = null;
        }

        if (id == 3) {
            Settings.closeDialog();
        }
    }

    /**
     * After this, a new instance from getInstance draws null images until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        shipImage = null;
        backgroundImage = null;
    }
}
