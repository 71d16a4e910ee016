/*
 * Shows one message in a panel near the right screen edge with a seconds countdown beside it, then
 * clears the client's popup field when the count reaches zero. open must be called first: it sets
 * the text, labels and start time that update and paint read, and until then both do nothing
 * because lines is null. update places the panel and timer label from the screen width and ticks
 * the counter; paint draws at the position update last set.
 */
package app;

import app.list.main.Settings;

public final class TextCounter implements Overlay {
    public Label timerLabel;
    private Label messageLabel;
    private String[] lines;
    private int x;
    private int y;
    private int width = 120;
    private int height;
    private int secondsLeft;
    private long lastTick;
    private long now;

    public final void open(String s,
            Label timerLabel,
            Label messageLabel) {
        lines = new String[]{s};
        height = 29;
        this.timerLabel = timerLabel;
        this.messageLabel = messageLabel;
        this.timerLabel.font = this.messageLabel.font = Client.defaultFont;
        this.timerLabel.color = this.messageLabel.color = Client.defaultColor;
        this.timerLabel.textWidth = Painter.fontWidth(timerLabel.font);
        this.messageLabel.textWidth = Painter.fontWidth(timerLabel.font);
        this.timerLabel.textHeight = Painter.fontHeight(timerLabel.font);
        this.messageLabel.textHeight = Painter.fontHeight(timerLabel.font);
        lastTick = System.currentTimeMillis();
        // one second per three characters of text, but at least 15 seconds
        secondsLeft = lines[0]
                .length() / 3;
        if (secondsLeft
                < 15) {
            secondsLeft = 15;
        }
        TextWrapper.reset();
    }

    public final void paint(Painter g) {
        PanelRenderer.drawPanel(g,
                x,
                y,
                width,
                height
                + (!Settings.compactLayout
                ? 10 : 0), 16777215, false);
        if (lines
                != null) {
            TextWrapper.drawWrapped(g,
                    lines[0],
                    x
                    + 5,
                    y
                    + height
                    / 2
                    - (Settings.compactLayout
                    ? 4 : 6),
                    width
                    - 10,
                    height,
                    Theme.textColor);
            // Compact layout draws the count as a number under the timer label and returns, so the
            // text countdown below is skipped.
            if (Settings.compactLayout) {
                timerLabel.render(g);
                Theme.numberFont.drawColored(g,
                        new StringBuffer(String.valueOf(secondsLeft))
                        .toString(),
                        timerLabel.left
                        + timerLabel.textWidth
                        / 2,
                        timerLabel.top
                        + timerLabel.textHeight
                        + 5, 2,
                        Theme.numberColor);
                return;
            }
            if (Options.shortLabels) {
                Theme.textFont.drawText(g,
                        new StringBuffer(String.valueOf(Texts.shortCountdown))
                        .append(secondsLeft)
                        .append(")").toString(),
                        x
                        + width
                        / 2,
                        y
                        + height,
                        2);
                return;
            }
            Theme.textFont.drawText(g,
                    new StringBuffer(String.valueOf(Texts.countdown))
                    .append(secondsLeft)
                    .append(")").toString(),
                    x
                    + width
                    / 2,
                    y
                    + height,
                    2);
        }
    }

    public final void update() {
        if (lines
                != null) {
            x = Settings.screenWidth
                    - 5
                    - width;
            y = 45;
            // on wide screens the panel moves to the top edge
            if (Settings.screenWidth
                    - 50 > 155
                    + width) {
                x = Settings.screenWidth
                        - 55
                        - width;
                y = 5;
            }
            // The timer label sits 35 pixels left of the panel, level with its top.
            timerLabel.left = x
                    - 35;
            timerLabel.top = y;
            now = System.currentTimeMillis();
            new StringBuffer("curr - last= ")
                    .append(now
                    - lastTick);
            if (now
                    - lastTick
                    >= 1000L) {
                // Restarting from the current time instead of adding 1000 drops the extra
                // milliseconds, so when update calls are spaced unevenly the countdown can run
                // slower than real time.
                lastTick = System.currentTimeMillis();
                secondsLeft--;
            }
            // At zero the client's popup field is cleared.
            if (secondsLeft
                    == 0) {
                Client.getInstance().popup = null;
            }
        }
    }

    public final void handleEvent(int i,
            Object o) {}
}
