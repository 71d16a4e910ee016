/*
 * Keeps one item template at a screen position, moves it toward a target in quarter steps and
 * draws it as a scene object. The first constructor starts it with a short bounce before moving,
 * while the second places it at rest. Each call to reset advances the movement, the bounce and,
 * for aura templates, the orbit counters that draw(GameGraphics) then reads. Once a fly-off
 * started by draw(int, int) reaches its target, the object removes itself from Scene.objects and
 * clears the player's target if it pointed here.
 */
package h;

import app.main7.Main;

import javax.microedition.lcdui.Image;

public final class Effect implements GameObject {
    public int x;
    public int y;
    private int targetX;
    private int targetY;
    private int stepX;
    private int stepY;
    public int id;
    public int type;

    /**
     * Frame starts at 0, so the first updates run the bounce. The horizontal step is a quarter of
     * the distance (100 to 140 gives 10). The vertical step is a fixed 5, so a target above is
     * reached on the first moving update through the overshoot clamp.
     */
    public Effect(short type, short size, int dx, int dy, int scale, int index) {
        this.type = type;
        this.size = ItemTemplates.get(size);
        x = dx;
        y = dy;
        targetX = scale;
        targetY = index;
        stepX = scale - dx >> 2;
        stepY = 5;
    }

    /**
     * The target equals the start, so the item rests, and frame 1 skips the bounce. For aura
     * templates the orbit radius is value, with 120 points 3 degrees apart. In low detail the
     * arrays stay null and draw skips the points.
     */
    public Effect(int dt, short flag, short count, int x, int y, short value) {
        type = flag;
        size = ItemTemplates.get(count);
        targetX = x;
        this.x = x;
        targetY = y;
        this.y = y;
        frame = 1;
        id = dt;
        if (isActive()) {
            this.count = value;
            centerX = this.x;
            centerY = this.y;
            pointCount = 120;
            angle = 0;
            if (!Main.lowDetail) {
                angleStep = 360 / pointCount;
                xOffsets = new int[pointCount];
                values = new int[pointCount];
                pointsX = new int[pointCount];
                pointsY = new int[pointCount];
                init();
            }
        }
    }

    // Sets a new target; each update moves a quarter of the starting distance.
    public final void draw(int x, int y) {
        targetX = x;
        targetY = y;
        // The arithmetic shift rounds toward negative infinity. A distance of 40 gives 10 per
        // update and -3 gives -1. A distance of 3 gives 0, which reset turns into an immediate
        // snap.
        stepX = x - this.x >> 2;
        stepY = y - this.y >> 2;
        frame = 2;
    }

    public final void reset() {
        // Removal happens only after a fly-off (frame 2) has reached its target on both axes. The
        // return skips the aura counters on this last call.
        if (frame == 2 && x == targetX && y == targetY) {
            Scene.objects.removeElement(this);
            if (World.getPlayer().target != null && World.getPlayer().target.equals(this)) {
                World.getPlayer().target = null;
            }
            return;
        }
        if (frame > 0) {
            // A zero step could never close the distance, so that axis jumps straight to the
            // target.
            if (stepX == 0) {
                x = targetX;
            }
            if (stepY == 0) {
                y = targetY;
            }
            if (x != targetX) {
                x += stepX;
                // Clamps an overshoot so the position lands exactly on the target, which the
                // removal check needs.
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
            // The bounce runs frame through 0, -4, -8, -12 and -16. At -16 the object is lifted 12
            // pixels and switched to moving.
            frame -= 4;
            if (frame < -12) {
                y -= 12;
                frame = 1;
            }
        }
        if (isActive()) {
            // activePoint wraps at 120 and tick at 40. A particle therefore spawns at 12 of every
            // 120 updates, unless low detail is on.
            activePoint++;
            tick++;
            if (tick >= 40) {
                tick = 0;
            }
            if (activePoint >= pointCount) {
                activePoint = 0;
            }
            if (activePoint % 10 == 0 && !Main.lowDetail) {
                Particles.spawn(114, x - 5, y - 30, 1);
            }
        }
    }

    public final void draw(GameGraphics g) {
        if (isActive()) {
            // Anchor 3 centres the image. Anchor 33, used below, puts the image's bottom centre at
            // the point, as in the MIDP Graphics anchor constants.
            g.drawImage(EffectImages.glow, x + 3, y, 3);
            if (frame <= 0) {
                // Within each 40-tick cycle sprite2 shows for ticks 0-9 and sprite3 for 10-39.
                // frame adds the bounce lift.
                if (tick < 10) {
                    g.drawImage(sprite2, x, y + frame + 3, 33);
                } else {
                    g.drawImage(sprite3, x, y + frame + 3, 33);
                }
            } else if (tick < 10) {
                g.drawImage(sprite2, x, y + 3, 33);
            } else {
                g.drawImage(sprite3, x, y + 3, 33);
            }
            if (!Main.lowDetail && values != null) {
                // Only the current orbit point is drawn.
                for (int i = 0; i < values.length; i++) {
                    if (activePoint == i) {
                        // The point shows image for ticks 0-20 and the item icon for 21-39. Points
                        // keep the coordinates computed at construction and do not follow later
                        // moves.
                        if (tick <= 20) {
                            g.drawImage(image, pointsX[i], pointsY[i] + 3, 33);
                        } else {
                            Drawing.drawImage(g, size.icon, pointsX[i], pointsY[i] + 3, 0, 33);
                        }
                    }
                }
            }
            return;
        }
        if (!isActive()) {
            // The flare appears only on every fourth value of Main.frameCount.
            if (Main.frameCount % 4 == 0) {
                g.drawImage(sprite1, x, y + frame + 13, 33);
            }
            if (frame <= 0) {
                Drawing.drawImage(g, size.icon, x, y + frame + 3, 0, 33);
            } else {
                Drawing.drawImage(g, size.icon, x, y + 3, 0, 33);
            }
            // The target marker is hidden once the item is flying off.
            if (World.getPlayer().target != null && World.getPlayer().target.equals(this) && frame != 2) {
                g.drawRegion(UiImages.targetMarker, 0, 24, 9, 6, 0, x, y - 17, 3);
            }
        }
    }

    // Templates of type 22 get the orbiting aura.
    private boolean isActive() {
        return size.type == 22;
    }

    // Precomputes the orbit points around the centre, one every angleStep degrees.
    private void init() {
        if (!Main.lowDetail) {
            for (int i = 0; i < values.length; i++) {
                // Both results are stored as magnitudes of count times sin or cos divided by 1024.
                // The branch on angle restores the signs, and since screen y grows downward,
                // angles below 180 lie above the centre.
                values[i] = MathUtil.abs(count * MathUtil.sin(angle) / 1024);
                xOffsets[i] = MathUtil.abs(count * MathUtil.cos(angle) / 1024);
                if (angle < 90) {
                    pointsX[i] = centerX + xOffsets[i];
                    pointsY[i] = centerY - values[i];
                } else if (angle >= 90 && angle < 180) {
                    pointsX[i] = centerX - xOffsets[i];
                    pointsY[i] = centerY - values[i];
                } else if (angle >= 180 && angle < 270) {
                    pointsX[i] = centerX - xOffsets[i];
                    pointsY[i] = centerY + values[i];
                } else {
                    pointsX[i] = centerX + xOffsets[i];
                    pointsY[i] = centerY + values[i];
                }
                angle += angleStep;
            }
            return;
        }
    }

    /**
     * These return the position, not a size.
     */
    public final int getWidth() { return this.x; }
    public final int getHeight() { return this.y; }
    public final int getFrameCount() { return 20; }
    public final int getMaxFrame() { return 20; }
    public final void release() {}
    public final boolean isReady() { return false; }
    /**
     * Drops the shared images, so cinitclone must run again before any Effect is drawn.
     */
    public static void clears() {
        sprite1 = null;
        sprite2 = null;
        sprite3 = null;
        image = null;
    }

    /**
     * The item template whose icon is drawn; its type selects the aura.
     */
    public ItemTemplate size;
    // 1 while moving, 2 while flying to a target; zero and below is the drop bounce offset.
    private byte frame;
    /**
     * Orbit radius, set only by the second constructor.
     */
    private int count;
    private int centerX;
    private int centerY;
    private int angle;
    private int angleStep;
    private int pointCount;
    // Horizontal and vertical distances of the orbit points from the centre.
    private int[] xOffsets;
    private int[] values;
    private int[] pointsX;
    private int[] pointsY;
    /**
     * Index of the orbit point drawn now, 0 to 119.
     */
    private int activePoint;
    /**
     * Counter from 0 to 39 that chooses the aura sprite and the point image.
     */
    private int tick;
    public static Image sprite1;
    private static Image sprite2;
    private static Image sprite3;
    private static Image image;
    
    static {
        Static.regClass(47);
        cinitclone();
    }
    
    public static void cinitclone() {
        sprite1 = Loader.load("/mainImage/myTexture2dflare.png");
        sprite2 = Loader.load("/mainImage/myTexture2ditemaura1.png");
        sprite3 = Loader.load("/mainImage/myTexture2ditemaura2.png");
        image = Loader.load("/mainImage/myTexture2ditemaura3.png");
    }

}
