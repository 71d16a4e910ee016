package unnamed;

import javax.microedition.lcdui.Image;

import main.Engine;

public final class ShipScreen
        extends BaseScreen
        implements ActionHandler {
    private int frameCount = 20;
    private int frameDelay = 5;

    private static ShipScreen instance
            = null;

    private static Image texShip;
    private static Image texTaungam;

    public byte mode;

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

    private int frameIndex;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        texShip = ImageLoader.load(
                "/mainImage/myTexture2dfutherShip.png");
        texTaungam = ImageLoader.load(
                "/mainImage/taungam.png");
    }

    public ShipScreen() {
        xs = new int[frameCount];
        ys = new int[frameCount];
        for (int i = 0; i < frameCount; i++) {
            xs[i] = RandomUtil.range(0, Engine.screenWidth);
            // Rows are spaced evenly down the screen. With height 320 and 20 rows each step is 16
            // pixels; the integer division drops any remainder.
            ys[i] = i * (Engine.screenHeight / frameCount);
        }

        ws = new int[frameCount];
        hs = new int[frameCount];
        for (int i = 0; i < frameCount; i++) {
            ws[i] = RandomUtil.range(0, Engine.screenWidth);
            hs[i] = i * (Engine.screenHeight / frameCount);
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

        if (Inventory.getInstance().getCount() > 0
                && mode == 0) {
            // The use-item button is offered only in mode 0 and only when the inventory holds
            // something.
            actionButton = new Button(Texts.useItem, this, 1, null);
        } else {
            actionButton = null;
        }
        frameIndex = 0;

        super.resetState();
    }

    public final void paint(Painter g) {
        g.setColor(mode == 0 ? 0 : 3056895);
        g.fillRect(0, 0, Engine.screenWidth, Engine.screenHeight);
        for (int i = 0; i < frameCount; i++) {
            g.setColor(mode == 0 ? 14802654 : 11140863);
            g.fillRect(xs[i], ys[i], 10, 2);
        }
        if (mode == 0) {
            g.drawRegion(texShip, 0, 0, 72, 95, 7, shipX + frameIndex, Engine.screenHeight / 2, 3);
        }
        if (mode == 1) {
            g.drawRegion(texTaungam, 0, 0, 144, 79, 2, shipX + frameIndex, Engine.screenHeight / 2, 3);
        }
        for (int i = 0; i < frameCount; i++) {
            g.setColor(mode == 0 ? 14935011 : 7536127);
            g.fillRect(ws[i], hs[i], 18, 3);
        }
        super.paint(g);
    }

    public final void update() {
        if (mode == 0) {
            if (!boosting) {
                // progress across half the screen follows the elapsed time
                frameIndex = Engine.screenWidth / 2 * elapsedSeconds / totalSeconds;
            }
        } else {
            frameIndex += 2;
        }
        // Touches are consumed here so none carry through to later input handling on this screen.
        Input.touched = false;
        // ease the ship towards the screen centre
        shipX = (((Engine.screenWidth / 2 + shipX) / 2 + shipX) / 2 + shipX) / 2;
        if (mode == 1) {
            shipX = 0;
        }
        for (int i = 0; i < frameCount; i++) {
            // The back layer moves at half speed against the front layer for a parallax effect.
            // Stars leaving past -20 wrap to the right edge.
            xs[i] -= frameDelay / 2;
            if (xs[i] < -20) {
                xs[i] = Engine.screenWidth;
            }
        }
        for (int i = 0; i < frameCount; i++) {
            ws[i] -= frameDelay;
            if (ws[i] < -20) {
                ws[i] = Engine.screenWidth;
            }
        }
        if (Engine.frameCounter % 3 == 0) {
            frameDelay += boosting ? 2 : 1;
        }
        // Speed ramps by 1 (or 2 when boosting) every third frame and is capped at 25, or 80 while
        // boosting.
        if (frameDelay > (boosting ? 80 : 25)) {
            frameDelay = boosting ? 80 : 25;
        }
        currentTime = System.currentTimeMillis();
        if (currentTime - lastSecondTime >= 1000L) {
            elapsedSeconds++;
            lastSecondTime = currentTime;
        }
        if (boosting) {
            frameIndex += 3;
        }
        // The finished flag makes this one-shot, so the message goes out once per resetState even
        // though frameIndex keeps growing past the threshold.
        if (frameIndex >= Engine.screenWidth / 2 + 30 && !finished) {
            finished = true;
            GameSession session = GameSession.getInstance();
            Message message = null;
            try {
                message = new Message((byte) -105);
                session.service.send(message);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // If the Message constructor throws, message is still null when this line runs.
                message.cleanup();
            }
        }
        super.update();
    }

    public final void dispose() {
        super.dispose();
    }

    public final void onAction(int id, Object data) {
        if (id == 1) {
            Engine.showDialog(Texts.useItemPrompt,
                    new Button(Texts.confirm, this, 2, null),
                    new Button(Texts.cancel, this, 3, null));
        }
        // The item count is checked again on confirm, because it may have dropped since the button
        // was offered.
        if (id == 2 && Inventory.getInstance().getCount() > 0) {
            boosting = true;
            Engine.closeDialog();
            actionButton = null;
        }
        if (id == 3) {
            Engine.closeDialog();
        }
    }

    public static void clears() {
        instance = null;

        texShip = null;
        texTaungam = null;
    }
}
