/*
 * Models an item lying on the map: a dropped item first bounces, then slides to its resting spot,
 * and after moveTo it slides to a new point and removes itself from World.groundItems once it
 * arrives. update() moves the item and steps its animation counters once per call, and paint()
 * draws from that state; phase is the mode switch the two share. Items whose template type is 22
 * get an aura: a glow, alternating aura images, and a marker that steps around a ring of 120
 * precomputed points. The four textures are static, loaded by cinitclone and released by clears.
 */
package e;

import app.main4.Config;

import javax.microedition.lcdui.Image;

public final class Particle implements MapObject
{
    public int x;
    public int y;
    private int targetX;
    private int targetY;
    private int speedX;
    private int speedY;
    public int id;
    public int kind;
    public ItemTemplate template;

    /**
     * Holds both the mode and the bounce lift. Values from 0 down to -12 mean the item is bouncing
     * and raise its icon by that many pixels. 1 means it is sliding to or resting at its target. 2
     * means it is sliding toward a pickup point, after which update removes it.
     */
    private byte phase;

    private int radius;

    private int centerX;

    private int centerY;

    private int angle;

    private int angleStep;

    private int pointCount;

    private int[] offsetX;

    private int[] offsetY;

    private int[] pointX;

    private int[] pointY;

    /**
     * Index of the one ring point drawn this frame; it advances each update and wraps at
     * pointCount.
     */
    private int orbitIndex;

    /**
     * Cycles 0 to 39. paint shows aura1 below 10 and aura2 otherwise, and the ring shows aura3 up
     * to 20 and the item icon after that.
     */
    private int tick;

    public static Image imgFlare;

    private static Image imgAura1;

    private static Image imgAura2;

    private static Image imgAura3;
    static {
        Static.regClass(47);
        cinitclone();
    }

    /**
     * Can run again after clears() to reload the shared textures.
     */
    public static void cinitclone() {
        imgFlare = ImageLoader.load("/mainImage/myTexture2dflare.png");
        imgAura1 = ImageLoader.load("/mainImage/myTexture2ditemaura1.png");
        imgAura2 = ImageLoader.load("/mainImage/myTexture2ditemaura2.png");
        imgAura3 = ImageLoader.load("/mainImage/myTexture2ditemaura3.png");
    }

    public Particle(short kind,
            short templateId,
            int startX,
            int startY,
            int endX,
            int endY) {
        this.kind = kind;
        template = ItemTable.get(templateId);
        // Horizontal position starts at the origin, startX, like y starts at startY. Phase
        // stays 0, so update() plays the bounce first.
        x = startX;
        y = startY;
        targetX = endX;
        targetY = endY;
        // Subtraction binds tighter than the shift, so this is a quarter of the distance rounded
        // down: 40 gives 10, -3 gives -1, and 0 to 3 give 0, which update turns into a snap to
        // targetX. Because speedY is a fixed 5, a target above y is reached in one update, since
        // the overshoot check snaps y to targetY.
        speedX = endX
                - startX >> 2;
        speedY = 5;
    }

    /**
     * Builds an item already at rest (phase 1). For aura items the ring is centred on this
     * position and computed once here, so it does not follow later moveTo calls.
     */
    public Particle(int id,
            short kind,
            short templateId,
            int x,
            int y,
            short radius) {
        this.kind = kind;
        template = ItemTable.get(templateId);
        targetX = x;
        this.x = x;
        targetY = y;
        this.y = y;
        phase = 1;
        this.id = id;
        if (hasAura()) {
            this.radius = radius;
            Particle self = this;
            centerX = this.x;
            self.centerY = self.y;
            self.pointCount = 120;
            self.angle = 0;
            if (!Config.lowGraphics) {
                // 120 points at 3 degrees each cover 0 to 357 degrees. In low-graphics mode the
                // arrays stay null, and paint checks offsetY before drawing the ring.
                self.angleStep = 360
                        / self.pointCount;
                self.offsetX = new int[self.pointCount];
                self.offsetY = new int[self.pointCount];
                self.pointX = new int[self.pointCount];
                self.pointY = new int[self.pointCount];
                self.updateOrbit();
            }
        }
    }

    /**
     * Starts the pickup slide, with each axis moving a quarter of its starting distance per
     * update. For example, dx 20 arrives in 4 updates, while dx 22 overshoots on the fifth and is
     * clamped.
     */
    public final void moveTo(int toX,
            int toY) {
        targetX = toX;
        targetY = toY;
        speedX = toX
                - x
                >> 2;
        speedY = toY
                - y
                >> 2;
        phase = 2;
    }

    public final void update() {
        // Only a pickup slide that has arrived ends the item: it leaves the ground list and the
        // screen selection, and the rest of the update is skipped.
        if (phase == 2 && x == targetX && y == targetY) {
            World.groundItems.removeElement(this);
            if (GameScreen.getInstance().selectedItem != null
                    && GameScreen.getInstance().selectedItem.equals(this)) {
                GameScreen.getInstance().selectedItem = null;
            }
            return;
        }
        if (phase > 0) {
            // A zero speed would never reach the target, so the axis jumps straight there.
            if (speedX == 0) {
                x = targetX;
            }
            if (speedY == 0) {
                y = targetY;
            }
            if (x != targetX) {
                x += speedX;
                // Clamps a step that passes the target so it lands exactly on it.
                if (speedX > 0 && x > targetX || speedX < 0 && x < targetX) {
                    x = targetX;
                }
            }
            if (y != targetY) {
                y += speedY;
                if (speedY > 0 && y > targetY || speedY < 0 && y < targetY) {
                    y = targetY;
                }
            }
        } else {
            // drop bounce before the item settles
            phase -= 4;
            // Phase runs 0, -4, -8, -12, -16; at -16 the item is raised 12 pixels and starts
            // sliding, so the bounce lasts four updates.
            if (phase < -12) {
                y -= 12;
                phase = 1;
            }
        }
        if (hasAura()) {
            Particle self = this;
            orbitIndex++;
            self.tick++;
            if (self.tick >= 40) {
                self.tick = 0;
            }
            if (self.orbitIndex >= self.pointCount) {
                self.orbitIndex = 0;
            }
            // Spawns one effect every 10 ring steps, which is 12 per lap of 120, placed above and
            // left of the item.
            if (self.orbitIndex % 10 == 0 && !Config.lowGraphics) {
                EffectManager.addEffect(114, self.x - 5, self.y - 30, 1);
            }
        }
    }

    public final void paint(GameGraphics g)
    {
        if (hasAura())
        {
            // Anchor 3 centres the glow; 33 is HCENTER|BOTTOM in lcdui anchor terms, so the images
            // stand on the item's position.
            g.drawImage(Resources.itemGlow, x + 3, y, 3);
            if (phase <= 0)
            {
                // During the bounce, the negative phase lifts the aura image together with the
                // item.
                if (tick < 10)
                {
                    g.drawImage(imgAura1, x, y + phase + 3, 33);
                }
                else
                {
                    g.drawImage(imgAura2, x, y + phase + 3, 33);
                }
            }
            else if (tick < 10)
            {
                g.drawImage(imgAura1, x, y + 3, 33);
            }
            else
            {
                g.drawImage(imgAura2, x, y + 3, 33);
            }
            GameGraphics gfx = g;
            Particle self = this;
            if (!Config.lowGraphics && self.offsetY != null)
            {
                // Only the point at orbitIndex is drawn, so a single marker walks the ring one
                // point per update.
                for (int i = 0; i < self.offsetY.length; i++)
                {
                    if (self.orbitIndex == i)
                    {
                        if (self.tick <= 20)
                        {
                            gfx.drawImage(imgAura3, self.pointX[i], self.pointY[i] + 3, 33);
                        }
                        else
                        {
                            DrawUtil.drawIcon(gfx, self.template.icon, self.pointX[i], self.pointY[i] + 3, 0, 33);
                        }
                    }
                }
                return;
            }
            return;
        }
        if (!hasAura())
        {
            // Drawing the flare on one frame in four makes it blink.
            if (Config.frameCounter % 4 == 0)
            {
                g.drawImage(imgFlare, x, y + phase + 13, 33);
            }
            if (phase <= 0)
            {
                DrawUtil.drawIcon(g, template.icon, x, y + phase + 3, 0, 33);
            }
            else
            {
                DrawUtil.drawIcon(g, template.icon, x, y + 3, 0, 33);
            }
            // The selection marker is hidden once a pickup slide has begun.
            if (GameScreen.getInstance().selectedItem != null
                    && GameScreen.getInstance().selectedItem.equals(this)
                    && phase != 2)
            {
                g.drawRegion(Hud.markerImage, 0, 24, 9, 6, 0, x, y - 17, 3);
            }
        }
    }

    private boolean hasAura()
    {
        return template.type == 22;
    }

    /**
     * Fills the whole ring in one pass. angle keeps its final value afterwards, which is 360 after
     * 120 steps of 3.
     */
    private void updateOrbit()
    {
        if (!Config.lowGraphics)
        {
            for (int i = 0; i < offsetY.length; i++)
            {
                offsetY[i] = MathUtil.abs(radius * MathUtil.sin(angle) / 1024);
                offsetX[i] = MathUtil.abs(radius * MathUtil.cos(angle) / 1024);
                // offsets are absolute, the quadrant of the angle gives the signs
                if (angle < 90)
                {
                    pointX[i] = centerX + offsetX[i];
                    pointY[i] = centerY - offsetY[i];
                }
                else if (angle >= 90 && angle < 180)
                {
                    pointX[i] = centerX - offsetX[i];
                    pointY[i] = centerY - offsetY[i];
                }
                else if (angle >= 180 && angle < 270)
                {
                    pointX[i] = centerX - offsetX[i];
                    pointY[i] = centerY + offsetY[i];
                }
                else
                {
                    pointX[i] = centerX + offsetX[i];
                    pointY[i] = centerY + offsetY[i];
                }
                angle += angleStep;
            }
            return;
        }
    }

    public final int getX()
    {
        return x;
    }

    public final int getY()
    {
        return y;
    }

    /**
     * Reports a fixed 20 by 20 size through MapObject, whatever the icon's size.
     */
    public final int getWidth()
    {
        return 20;
    }

    public final int getHeight()
    {
        return 20;
    }

    public final void dispose() {}

    public final boolean isSolid()
    {
        return false;
    }

    /**
     * Releases the textures shared by all particles; they stay null until cinitclone runs again.
     */
    public static void clears() {
        imgFlare = null;
        imgAura1 = null;
        imgAura2 = null;
        imgAura3 = null;
    }
}
