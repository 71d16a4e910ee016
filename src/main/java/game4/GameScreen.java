/*
 * Shows a text message in a box with a countdown that closes the game's dialog when it reaches
 * zero. draw must run first: it stores the text and two button items and sets the countdown, while
 * paint and completeDraw skip all work until text is stored. completeDraw computes the box
 * position that paint uses and ticks the countdown once per elapsed second.
 */
package game4;

import app.main7.AppConfig;

public final class GameScreen implements Screen {

    public Item canvas;
    private Item leftItem;
    private String[] labels;
    private int x;
    private int y;
    /**
     * Box width in pixels; the text is wrapped to 10 pixels less.
     */
    private int spacing = 120;
    /**
     * Box height, fixed at 29 by draw.
     */
    private int width;
    private int count;
    private long startTime;
    private long lastTime;

    public final void draw(String text, Item left, Item right) {
        labels = new String[] {text};
        width = 29;
        canvas = left;
        leftItem = right;
        // Both items share the button images and take their size from the left item's image.
        canvas.image = leftItem.image = Game.buttonImage;
        canvas.pressedImage = leftItem.pressedImage = Game.buttonPressedImage;
        canvas.width = Graphics.getImageWidth(left.image);
        leftItem.width = Graphics.getImageWidth(left.image);
        canvas.height = Graphics.getImageHeight(left.image);
        leftItem.height = Graphics.getImageHeight(left.image);
        startTime = System.currentTimeMillis();
        // seconds until the message closes: one per three characters, at least 15
        count = labels[0].length() / 3;
        if (count < 15) {
            count = 15;
        }
        TextUtil.refresh();
    }

    public final void paint(Graphics g) {
        // Without touch input the box is 10 pixels taller, leaving room for the countdown drawn at
        // y + width.
        BoxRenderer.drawBox(g, x, y, spacing, width + (!AppConfig.touchEnabled ? 10 : 0), 16777215, false);
        if (labels != null) {
            TextUtil.drawText(g, labels[0], x + 5, y + width / 2 - (AppConfig.touchEnabled ? 4 : 6), spacing - 10,
                    width, Fonts.textFont);
            // With touch input the countdown is drawn 5 pixels under the button item instead of
            // inside the box.
            if (AppConfig.touchEnabled) {
                canvas.draw(g);
                Fonts.smallFont.drawColoredString(g, new StringBuffer(String.valueOf(count)).toString(),
                        canvas.x + canvas.width / 2, canvas.y + canvas.height + 5, 2, Fonts.smallFontColor);
                return;
            }
            if (Settings.altLabels) {
                Fonts.numberFont.drawString(g,
                        new StringBuffer(String.valueOf(Texts.altCountdownLabel)).append(count).append(")").toString(),
                        x + spacing / 2, y + width, 2);
                return;
            }
            Fonts.numberFont.drawString(g,
                    new StringBuffer(String.valueOf(Texts.countdownLabel)).append(count).append(")").toString(),
                    x + spacing / 2, y + width, 2);
        }
    }

    public final void completeDraw() {
        if (labels != null) {
            x = AppConfig.screenWidth - 5 - spacing;
            y = 45;
            // wide screens put the box in the top right corner
            if (AppConfig.screenWidth - 50 > 155 + spacing) {
                x = AppConfig.screenWidth - 55 - spacing;
                y = 5;
            }
            canvas.x = x - 35;
            canvas.y = y;
            lastTime = System.currentTimeMillis();
            new StringBuffer("curr - last= ").append(lastTime - startTime);
            // The timer restarts from the current time, so each decrement needs another full
            // second measured from this call.
            if (lastTime - startTime >= 1000L) {
                startTime = System.currentTimeMillis();
                count--;
            }
            if (count == 0) {
                Game.getInstance().dialog = null;
            }
        }
    }

    public final void handleEvent(int type, Object data) {}
}
