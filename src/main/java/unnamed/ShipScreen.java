/*
 * Animates a voyage screen in which two layers of horizontal streaks scroll left at different
 * speeds behind a ship sprite, while the ship's offset advances with elapsed time. One shared
 * instance from getInstance is prepared by resetState and then driven by repeated update and paint
 * calls. handleEvent handles the item button and its confirm dialog. Accepting the item sets
 * boosting, which speeds up the streaks and moves the ship a fixed step each tick. Once the offset
 * passes half the screen width plus 30, update sends one message through the shared Source
 * session.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.ActionCallback;
import app.Button;
import app.Message;
import app.Player;
import app.Source;
import app.main12.Config;

import app5.BaseDialog;
import app5.ImageDecoder;
import app5.Rand;

import game.Texts;

public final class ShipScreen
        extends BaseDialog
        implements ActionCallback {
    /**
     * Number of streaks in each layer, and also the divisor for their vertical spacing.
     */
    private int frameCount = 20;
    /**
     * Leftward step of the near streak layer per tick; the far layer moves half of it. update
     * raises it up to a cap.
     */
    private int frameDelay = 5;

    private static ShipScreen instance
            = null;

    private static Image texShip;
    private static Image texTaungam;

    public byte mode;

    /**
     * xs and ys hold the far layer, ws and hs the near one; only the x arrays change after
     * construction.
     */
    private int[] xs;
    private int[] ys;
    private int[] ws;
    private int[] hs;

    private int shipX;

    public short elapsedSeconds;
    public short totalSeconds;
    public long lastSecondTime;
    public long currentTime;

    private boolean finished;

    private boolean boosting;

    /**
     * Offset added to shipX when drawing; reaching screenWidth/2 + 30 ends the trip.
     */
    private int frameIndex;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        texShip = ImageDecoder.loadImage(
                "/mainImage/myTexture2dfutherShip.png");
        texTaungam = ImageDecoder.loadImage(
                "/mainImage/taungam.png");
    }

    public ShipScreen() {
        xs = new int[frameCount];
        ys = new int[frameCount];
        for (int i = 0; i < frameCount; i++) {
            xs[i] = Rand.range(0, Config.screenWidth);
            // Rows are evenly spaced: with height 320 the step is 16, giving rows 0, 16, ... 304.
            ys[i] = i * (Config.screenHeight / frameCount);
        }

        ws = new int[frameCount];
        hs = new int[frameCount];
        for (int i = 0; i < frameCount; i++) {
            ws[i] = Rand.range(0, Config.screenWidth);
            hs[i] = i * (Config.screenHeight / frameCount);
        }
    }

    public static ShipScreen getInstance() {
        if (instance
                == null) {
            instance =
                    new ShipScreen();
        }

        return instance;
    }

    public final void resetState() {
        boosting = false;
        finished = false;

        // The item button is offered only in mode 0 and only when the player holds at least one
        // item.
        if (Player.getInstance().itemCount > 0
                && mode == 0) {
            leftButton = new Button(Texts.useItem, this, 1, null);
        } else {
            leftButton = null;
        }
        frameIndex = 0;
    }

    public final void paint(Graphics g) {
        g.setColor(mode == 0 ? 0 : 3056895);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        for (int i = 0; i < frameCount; i++) {
            g.setColor(mode == 0 ? 14802654 : 11140863);
            g.fillRect(xs[i], ys[i], 10, 2);
        }
        if (mode == 0) {
            // Anchor 3 is HCENTER|VCENTER, so the region is centred on the point; transform 7 is
            // TRANS_MIRROR_ROT90.
            g.drawRegion(texShip, 0, 0, 72, 95, 7, shipX + frameIndex, Config.screenHeight / 2, 3);
        }
        if (mode == 1) {
            g.drawRegion(texTaungam, 0, 0, 144, 79, 2, shipX + frameIndex, Config.screenHeight / 2, 3);
        }
        for (int i = 0; i < frameCount; i++) {
            g.setColor(mode == 0 ? 14935011 : 7536127);
            g.fillRect(ws[i], hs[i], 18, 3);
        }
        super.paint(g);
    }

    public final void update() {
        // Evaluated left to right: with width 240 and 30 of 60 seconds, 120*30/60 = 60. The value
        // tops out at 120 when elapsed equals total, so without boosting the end point of 150
        // needs elapsed to reach 1.25 times total.
        if (mode == 0) {
            // While boosting, the time-based value is frozen and the offset grows by 3 per tick
            // instead.
            if (!boosting) {
                // progress across half the screen follows the elapsed time
                frameIndex = Config.screenWidth / 2 * elapsedSeconds / totalSeconds;
            }
        } else {
            frameIndex += 2;
        }
        // ease the ship towards the screen centre
        shipX = (((Config.screenWidth / 2 + shipX) / 2 + shipX) / 2 + shipX) / 2;
        // The easing works out to (c + 7*shipX)/8 with c = screenWidth/2: starting from 0 at width
        // 240 it gives 15, then 28. Mode 1 pins the ship at 0, so only frameIndex moves it.
        if (mode == 1) {
            shipX = 0;
        }
        for (int i = 0; i < frameCount; i++) {
            xs[i] -= frameDelay / 2;
            // Once a streak is past -20 it wraps to the right edge, so each layer loops forever.
            if (xs[i] < -20) {
                xs[i] = Config.screenWidth;
            }
        }
        for (int i = 0; i < frameCount; i++) {
            ws[i] -= frameDelay;
            if (ws[i] < -20) {
                ws[i] = Config.screenWidth;
            }
        }
        // Acceleration happens on every third tick, by 2 while boosting, then is clamped to 25 or
        // 80.
        if (Config.tick % 3 == 0) {
            frameDelay += boosting ? 2 : 1;
        }
        if (frameDelay > (boosting ? 80 : 25)) {
            frameDelay = boosting ? 80 : 25;
        }
        currentTime = System.currentTimeMillis();
        // Counts wall-clock seconds rather than ticks; lastSecondTime is not reset in this class.
        if (currentTime - lastSecondTime >= 1000L) {
            elapsedSeconds++;
            lastSecondTime = currentTime;
        }
        if (boosting) {
            frameIndex += 3;
        }
        // finished makes the message go out only once per trip; resetState clears it.
        if (frameIndex >= Config.screenWidth / 2 + 30 && !finished) {
            finished = true;
            Source session = Source.getInstance();
            Message message = null;
            try {
                message = new Message((byte) -105);
                Source.send(session, message);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // If the Message constructor throws, message is still null here.
                if (message != null) {
                    message.close();
                }
            }
        }
        super.update();
    }

    public final void hideNotify() {
        super.hideNotify();
    }

    public final void handleEvent(int id, Object data) {
        // Id 1 comes from the left button; ids 2 and 3 come from the confirm dialog's buttons.
        if (id == 1) {
            Config.showDialog(Texts.useItemPrompt,
                    new Button(Texts.confirm, this, 2, null),
                    new Button(Texts.cancel, this, 3, null));
        }
        if (id == 2 && Player.getInstance().itemCount > 0) {
            boosting = true;
            Config.closeDialog();
            // Removing the button stops a second boost request in the same trip; the item count is
            // not reduced here.
            leftButton = null;
        }
        if (id == 3) {
            Config.closeDialog();
        }
    }

    public static void clears() {
        // The next getInstance builds a fresh random streak layout; cinitclone reloads the
        // textures.
        instance = null;

        texShip = null;
        texTaungam = null;
    }
}
