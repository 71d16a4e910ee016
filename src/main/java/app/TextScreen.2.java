/*
 * Shows a timed text box with a countdown. setText stores the message and points both canvases at
 * the game's timer image, sized from the primary canvas's image. It also sets the countdown in
 * seconds. update anchors the box near the right edge and moves the timer canvas beside it. It
 * also takes one off the count per elapsed second and clears the game overlay at zero. draw paints
 * the box, the message, and either the timer image with the number or a text label.
 */
package app;

import app.main8.Settings;

public final class TextScreen
        implements Renderable {

    public Canvas canvas;
    private Canvas titleCanvas;
    private String[] lines;
    private int lineCount;
    private int lineWidth;
    private int maxWidth = 120;
    private int rowCount;
    private int charCount;
    private long startTime;
    private long lastTime;

    /**
     * Neither canvas may be null. Both take their width and height from the primary canvas's
     * image.
     */
    public final void setText(String s, Canvas primary, Canvas secondary) {
        lines = new String[]{s};
        rowCount = 29;
        canvas = primary;
        titleCanvas = secondary;
        canvas.imageId = titleCanvas.imageId = Game.timerImage;
        canvas.frameId = titleCanvas.frameId = Game.timerFrame;
        canvas.width = Painter.imageWidth(primary.imageId);
        titleCanvas.width = Painter.imageWidth(primary.imageId);
        canvas.height = Painter.imageHeight(primary.imageId);
        titleCanvas.height = Painter.imageHeight(primary.imageId);
        lastTime = System.currentTimeMillis();
        // Countdown length in seconds, derived from the text length
        charCount = lines[0].length() / 3;

        // For example, 60 characters gives 20 seconds, while 30 characters gives 10, which is
        // raised to 15.
        if(charCount < 15) charCount = 15;

        TextUtil.reset();
    }

    public final void draw(Painter c) {
        // With shadows off the box is 10 pixels taller, leaving room for the label line.
        BoxPainter.drawBox(c, lineCount, lineWidth, maxWidth, rowCount + (!Settings.shadow ? 10 : 0), 0xffffff, false);
        if(lines != null){
            TextUtil.drawText(c, lines[0], lineCount + 5, lineWidth + rowCount / 2 - (Settings.shadow ? 4 : 6), maxWidth - 10, rowCount, Fonts.textColor);
            if(Settings.shadow){
                canvas.draw(c);
                Fonts.numberFont.drawColored(c, new StringBuffer(String.valueOf(charCount)).toString(),
                        canvas.x + canvas.width / 2, canvas.y + canvas.height + 5, 2, Fonts.highlightColor);
                return;
            }
            if(Config.altLabels){
                Fonts.labelFont.drawString(c, new StringBuffer(String.valueOf(Strings.altCountdownLabel)).append(charCount).append(")").toString(),
                        lineCount + maxWidth / 2, lineWidth + rowCount, 2);
                return;
            }
            Fonts.labelFont.drawString(c, new StringBuffer(String.valueOf(Strings.countdownLabel)).append(charCount).append(")").toString(),
                    lineCount + maxWidth / 2, lineWidth + rowCount, 2);
        }
    }

    public final void onChanged(int i, Object obj) {
    }
    public final void update() {
        if(this.lines != null){
            // For example, with screenWidth 400 the test is 350 > 275, so the box x is 400 - 55 -
            // 120 = 225 and y is 5.
            this.lineCount = Settings.screenWidth - 5 - this.maxWidth;
            this.lineWidth = 5 + 40;
            if(Settings.screenWidth - 50 > 155 + this.maxWidth){
                this.lineCount = Settings.screenWidth - 55 - this.maxWidth;
                this.lineWidth = 5;
            }
            this.canvas.x = this.lineCount - 35;
            this.canvas.y = this.lineWidth;
            this.startTime = System.currentTimeMillis();
            new StringBuffer("curr - last= ").append(this.startTime - this.lastTime);
            // Count down once per second; clear the overlay when it runs out
            if(this.startTime - this.lastTime >= 1000L)
            {
                // Each tick restarts the one-second window from the current time, not from the
                // previous tick.
                this.lastTime = System.currentTimeMillis();
                this.charCount--;
            }
            if(this.charCount == 0)
            {
                Game.getInstance().overlay = null;
            }
        }
    }
}
