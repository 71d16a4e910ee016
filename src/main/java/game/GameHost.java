/*
 * Represents an item placed in the game world that is animated, moved and drawn as an entry of
 * GameWorld.objects. The first constructor starts it bouncing in place before it slides toward a
 * landing spot. The second places it at rest, and for items of type 22 it precomputes a ring of
 * points around the item. update advances the bounce, the slide or the orbit counters, and paint
 * reads the same state, tick and orbitIndex to choose images and offsets. moveTo starts a final
 * slide, and update then removes the item and clears the controller's selection if it pointed
 * here.
 */
package game;

import game.main.Settings;

import javax.microedition.lcdui.Image;

public final class GameHost implements GameObject {

    public int x;
    public int y;
    /**
     * Slide destination. It equals x/y while the item is at rest, so update's stepping does
     * nothing.
     */
    private int targetX;
    private int targetY;
    /**
     * Per-tick movement, a quarter of the gap when the slide began, so the gap closes in about
     * four ticks with the last step clamped.
     */
    private int stepX;
    private int stepY;
    public int amount;
    public int id;
    public ItemInfo item;
    // 2 = moving to a target and removed on arrival; zero or negative = bouncing, also used as vertical draw offset
    private byte state;
    /**
     * Orbit geometry, used only by type 22 items. The center is fixed at the spawn position and is
     * not changed by moveTo.
     */
    private int orbitRadius;
    private int orbitCenterX;
    private int orbitCenterY;
    private int angle;
    private int angleStep;
    private int orbitCount;
    private int[] cosOffsets;
    private int[] sinOffsets;
    /**
     * Precomputed points, one per 3-degree step. paint draws only the one at orbitIndex.
     */
    private int[] orbitX;
    private int[] orbitY;
    private int orbitIndex;
    private int tick;
    public static Image flare;
    private static Image aura1;
    private static Image aura2;
    private static Image aura3;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        flare = ImageLoader.loadImage("/mainImage/myTexture2dflare.png");
        aura1 = ImageLoader.loadImage("/mainImage/myTexture2ditemaura1.png");
        aura2 = ImageLoader.loadImage("/mainImage/myTexture2ditemaura2.png");
        aura3 = ImageLoader.loadImage("/mainImage/myTexture2ditemaura3.png");
    }

    public GameHost(short id, short itemType, int fromX, int fromY, int toX, int toY) {
        this.id = id;
        item = ItemTable.get(itemType);
        x = fromX;
        y = fromY;
        targetX = toX;
        targetY = toY;
        // A quarter of the horizontal distance; x starts at the origin fromX, so it travels sideways
        // to toX. Since state stays 0, it bounces first.
        stepX = toX - fromX >> 2;
        // After the bounce, y moves a fixed 5 pixels downward per tick and is clamped at toY.
        stepY = 5;
    }

    public GameHost(int amount, short id, short itemType, int posX, int posY, short radius) {
        this.id = id;
        item = ItemTable.get(itemType);
        targetX = posX;
        x = posX;
        targetY = posY;
        y = posY;
        // State 1 with the target equal to the position keeps the item still, so update neither
        // bounces nor moves it.
        state = 1;
        this.amount = amount;
        if (isAuraItem()) {
            orbitRadius = radius;
            orbitCenterX = x;
            orbitCenterY = y;
            orbitCount = 120;
            angle = 0;
            // The orbit arrays exist only if low graphics was off when the item was built. Paint
            // touches them only when they exist and low graphics is off.
            if (!Settings.lowGraphics) {
                // 360 / 120 gives a 3-degree step, so the 120 points cover one full turn.
                angleStep = 360 / orbitCount;
                cosOffsets = new int[orbitCount];
                sinOffsets = new int[orbitCount];
                orbitX = new int[orbitCount];
                orbitY = new int[orbitCount];
                updateOrbit();
            }
        }
    }

    public final void moveTo(int destX, int destY) {
        targetX = destX;
        targetY = destY;
        // The arithmetic shift rounds toward negative infinity: a gap of 10 gives a step of 2 and
        // a gap of -10 gives -3. A gap of 1 to 3 gives 0, and update then snaps straight to the
        // target.
        stepX = destX - x >> 2;
        stepY = destY - y >> 2;
        state = 2;
    }

    public final void update() {
        // Removal is checked before stepping, so the item is painted once at its destination and
        // disappears on the following update.
        if (state == 2 && x == targetX && y == targetY) {
            GameWorld.objects.removeElement(this);
            if (GameController.getInstance().selectedObject != null
                    && GameController.getInstance().selectedObject.equals(this)) {
                GameController.getInstance().selectedObject = null;
            }
            return;
        }
        if (state > 0) {
            // A zero step could never close the gap, so that coordinate jumps to the target
            // instead.
            if (stepX == 0) {
                x = targetX;
            }
            if (stepY == 0) {
                y = targetY;
            }
            if (x != targetX) {
                x += stepX;
                // Clamping the overshoot makes the coordinate land exactly on the target, which
                // the arrival test needs.
                if (stepX > 0 && x > targetX || stepX < 0 && x < targetX) {
                    x = targetX;
                }
            }
            if (y != targetY) {
                y += stepY;
                if (stepY > 0 && y > targetY || stepY < 0 && y < targetY) {
                    y = targetY;
                }
            }
        } else {
            // State goes 0, -4, -8, -12, and then -16 trips the test. The item is lifted 12 pixels
            // and state 1 ends the bounce, so paint only sees offsets 0 to -12.
            state -= 4;
            if (state < -12) {
                y -= 12;
                state = 1;
            }
        }
        if (isAuraItem()) {
            orbitIndex++;
            tick++;
            if (tick >= 40) {
                tick = 0;
            }
            if (orbitIndex >= orbitCount) {
                orbitIndex = 0;
            }
            // With orbitIndex wrapping at 120, effect 114 spawns at every tenth step, twelve times
            // per lap.
            if (orbitIndex % 10 == 0 && !Settings.lowGraphics) {
                EffectManager.spawn(114, x - 5, y - 30, 1);
            }
        }
    }

    public final void paint(GameGraphics g) {
        if (isAuraItem()) {
            g.drawImage(EffectImages.shadow, x + 3, y, 3);
            // aura1 shows for the first 10 of every 40 ticks and aura2 for the other 30. During a
            // bounce the negative state raises the image.
            if (state <= 0) {
                if (tick < 10) {
                    g.drawImage(aura1, x, y + state + 3, 33);
                } else {
                    g.drawImage(aura2, x, y + state + 3, 33);
                }
            } else if (tick < 10) {
                g.drawImage(aura1, x, y + 3, 33);
            } else {
                g.drawImage(aura2, x, y + 3, 33);
            }
            if (!Settings.lowGraphics && sinOffsets != null) {
                // Only the point at orbitIndex is drawn, so one marker travels round the ring. It
                // shows aura3 for ticks 0 to 20 and the item icon for ticks 21 to 39.
                for (int i = 0; i < sinOffsets.length; i++) {
                    if (orbitIndex == i) {
                        if (tick <= 20) {
                            g.drawImage(aura3, orbitX[i], orbitY[i] + 3, 33);
                        } else {
                            ImageUtil.draw(g, item.icon, orbitX[i], orbitY[i] + 3, 0, 33);
                        }
                    }
                }
                return;
            }
            return;
        }
        if (!isAuraItem()) {
            // The flare blinks, drawn only on frames divisible by 4.
            if (Settings.frameCount % 4 == 0) {
                g.drawImage(flare, x, y + state + 13, 33);
            }
            if (state <= 0) {
                ImageUtil.draw(g, item.icon, x, y + state + 3, 0, 33);
            } else {
                ImageUtil.draw(g, item.icon, x, y + 3, 0, 33);
            }
            // The marker is hidden while the item slides away under state 2.
            if (GameController.getInstance().selectedObject != null
                    && GameController.getInstance().selectedObject.equals(this)
                    && state != 2) {
                g.drawRegion(UiImages.selectionMarker, 0, 24, 9, 6, 0, x, y - 17, 3);
            }
        }
    }

    private boolean isAuraItem() {
        return item.type == 22;
    }

    // Precomputes the points of the orbit circle around the item, one per angle step
    private void updateOrbit() {
        if (!Settings.lowGraphics) {
            for (int i = 0; i < sinOffsets.length; i++) {
                // The products are divided by 1024 and made positive, and the branches below
                // restore the signs by quadrant. Screen y grows downward, so y is reduced for
                // angles under 180. For example, angle 135 takes the second branch and lands up
                // and to the left of the center.
                sinOffsets[i] = MathUtil.abs(orbitRadius * MathUtil.sin(angle) / 1024);
                cosOffsets[i] = MathUtil.abs(orbitRadius * MathUtil.cos(angle) / 1024);
                if (angle < 90) {
                    orbitX[i] = orbitCenterX + cosOffsets[i];
                    orbitY[i] = orbitCenterY - sinOffsets[i];
                } else if (angle >= 90 && angle < 180) {
                    orbitX[i] = orbitCenterX - cosOffsets[i];
                    orbitY[i] = orbitCenterY - sinOffsets[i];
                } else if (angle >= 180 && angle < 270) {
                    orbitX[i] = orbitCenterX - cosOffsets[i];
                    orbitY[i] = orbitCenterY + sinOffsets[i];
                } else {
                    orbitX[i] = orbitCenterX + cosOffsets[i];
                    orbitY[i] = orbitCenterY + sinOffsets[i];
                }
                angle += angleStep;
            }
            return;
        }
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    /**
     * A fixed 20 by 20 box, whatever the icon's size.
     */
    public final int getWidth() {
        return 20;
    }

    public final int getHeight() {
        return 20;
    }

    public final void destroy() {}

    public final boolean isSolid() {
        return false;
    }

    /**
     * Drops the shared images, and cinitclone loads them again.
     */
    public static void clears() {
        flare = null;
        aura1 = null;
        aura2 = null;
        aura3 = null;
    }
}
