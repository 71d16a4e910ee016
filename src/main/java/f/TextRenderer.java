/*
 * Shows a one-line message in a boxed overlay with a countdown of seconds beside it. show stores
 * the message, points both sprites at the game icon and sets the countdown. update, called
 * repeatedly, places the box near the right edge, puts the sprite to its left and counts down once
 * per second, clearing the game's overlay at zero. render draws the panel, the wrapped text and
 * the remaining seconds. Until show has run, lines is null and both update and render do nothing.
 */
package f;

import app.main5.GameConfig;

public final class TextRenderer
        implements Overlay {
    public Sprite sprite;
    private Sprite secondarySprite;
    private String[] lines;
    private int posX;
    private int posY;
    private int width = 120;
    private int height;
    /**
     * Seconds remaining; update clears the game's overlay when this reaches zero.
     */
    private int secondsLeft;
    /**
     * Millisecond time of the last countdown step; show sets it, so the first second counts from
     * the moment the message appears.
     */
    private long lastTick;
    private long now;

    public final void show(String message,
            Sprite primary,
            Sprite secondary) {
        lines = new String[]{message};
        height = 29;
        sprite = primary;
        secondarySprite = secondary;
        sprite.image = secondarySprite.image = Game.icon;
        sprite.altImage = secondarySprite.altImage = Game.iconAlt;
        sprite.width = Graphics.getImageWidth(primary.image);
        secondarySprite.width = Graphics.getImageWidth(primary.image);
        sprite.height = Graphics.getImageHeight(primary.image);
        secondarySprite.height = Graphics.getImageHeight(primary.image);
        lastTick = System.currentTimeMillis();
        // Countdown length grows with the message length, at least 15 seconds
        secondsLeft = lines[0]
                .length() / 3;
        // Example: a 60-character message gives 20 seconds, while a 30-character one gives 10 and
        // is raised to 15.
        if (secondsLeft
                < 15) {
            secondsLeft = 15;
        }
        TextUtil.resetCache();
    }

    public final void render(Graphics g) {
        // Outside compact mode the panel is 10 pixels taller than height, which leaves room for
        // the countdown label drawn at posY + height.
        PanelRenderer.drawPanel(g,
                posX,
                posY,
                width,
                height
                + (!GameConfig.compact
                ? 10 : 0), 16777215, false);
        if (lines
                != null) {
            TextUtil.drawWrapped(g,
                    lines[0],
                    posX
                    + 5,
                    posY
                    + height
                    / 2
                    - (GameConfig.compact
                    ? 4 : 6),
                    width
                    - 10,
                    height,
                    Fonts.bodyFont);
            // Compact mode shows only the bare number under the sprite instead of the prefixed
            // label in the box.
            if (GameConfig.compact) {
                sprite.render(g);
                Fonts.smallFont.drawStringColored(g,
                        new StringBuffer(String.valueOf(secondsLeft))
                        .toString(),
                        sprite.x
                        + sprite.width
                        / 2,
                        sprite.y
                        + sprite.height
                        + 5, 2,
                        Fonts.highlightColor);
                return;
            }
            if (Options.alternateLabels) {
                Fonts.largeFont.drawString(g,
                        new StringBuffer(String.valueOf(Texts.alternatePrefix))
                        .append(secondsLeft)
                        .append(")").toString(),
                        posX
                        + width
                        / 2,
                        posY
                        + height,
                        2);
                return;
            }
            Fonts.largeFont.drawString(g,
                    new StringBuffer(String.valueOf(Texts.defaultPrefix))
                    .append(secondsLeft)
                    .append(")").toString(),
                    posX
                    + width
                    / 2,
                    posY
                    + height,
                    2);
        }
    }

    public final void update() {
        if (lines
                != null) {
            // Default placement is right-aligned 5 pixels from the screen edge; a screen width of
            // 240 gives posX 115 and posY 45.
            posX = GameConfig.screenWidth
                    - 5
                    - width;
            posY = 45;
            // On wide screens the box moves up to the top edge
            if (GameConfig.screenWidth
                    - 50 > 155
                    + width) {
                // The test holds for screen widths above 325; at 400, posX is 225 and posY is 5,
                // leaving 55 pixels on the right.
                posX = GameConfig.screenWidth
                        - 55
                        - width;
                posY = 5;
            }
            // The sprite sits 35 pixels left of the box, level with its top.
            sprite.x = posX
                    - 35;
            sprite.y = posY;
            now = System.currentTimeMillis();
            new StringBuffer("curr - last= ")
                    .append(now
                    - lastTick);
            // Each call removes at most one second and restarts lastTick from the current time, so
            // a late call does not catch up on missed seconds.
            if (now
                    - lastTick
                    >= 1000L) {
                lastTick = System.currentTimeMillis();
                secondsLeft--;
            }
            if (secondsLeft
                    == 0) {
                Game.getInstance().overlay = null;
            }
        }
    }

    /**
     * Incoming events are ignored by this overlay.
     */
    public final void handleEvent(int type,
            Object value) {}
}
