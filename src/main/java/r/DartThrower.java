/*
 * A homing dart thrown at the level's focus target, or at the player when no focus target is set.
 * The constructor aims it straight at that target. updateThrow runs once per frame and advances
 * the dart through several sub-steps, turning it at most 15 degrees per step and speeding it up.
 * On a hit it damages the player and calls resetThrow, which clears the level's shared dart
 * fields. draw renders the trail, the dart and random sparks, picking images by each trail point's
 * age.
 */
package r;

import javax.microedition.lcdui.Graphics;

import app.SourceViewer;
import app.main12.Config;

import app5.NamedVector;
import app5.Renderer;

import game.Sound;

public final class DartThrower {

    private Level level;
    private DartDef def;
    /**
     * A point is appended each sub-step only when the dart type has trail images. Each point ages
     * by one per frame and is removed once its age reaches the trail image count.
     */
    private NamedVector trail = new NamedVector("vDARTS");
    private int angle;
    private int dx;
    private int dy;
    private int speed;
    private int x;
    private int y;
    private int steps;
    /**
     * Fractional movement left over between steps, in 1/1024 units, so slow velocities still move.
     * For example, dx 1536 moves 1 and keeps 512; on the next step 512+1536 moves 2 and keeps 0.
     */
    private int deltaX = 0;
    private int deltaY = 0;
    private boolean active = true;
    public Actor owner;

    public DartThrower(Level level, int type, Actor owner, int startX, int startY) {
        this.owner = owner;
        this.level = level;
        this.def = GameData.dartDefs[type];
        this.speed = this.def.speed;
        this.x = startX;
        this.y = startY;
        Target target = level.focusTarget == null ? level.player : level.focusTarget;
        // The heading is in degrees, matching the 15, 90 and 180 degree comparisons in
        // updateThrow.
        int heading = FixedMath.atan2(target.getX() - startX, target.getY() - startY);
        this.angle = heading;
        // velocity in 10-bit fixed point
        this.dx = this.speed * FixedMath.cos(heading) >> 10;
        this.dy = this.speed * FixedMath.sin(heading) >> 10;
    }

    public final void updateThrow() {
        if (!this.active) {
            return;
        }
        // With nothing to aim at, the throw ends at once.
        if (this.level.focusTarget == null && this.level.player == null) {
            this.resetThrow();
            return;
        }
        Target target = this.level.focusTarget == null ? this.level.player : this.level.focusTarget;
        for (int i = 0; i < this.def.stepsPerFrame; i++) {
            if (this.def.trailImages.length > 0) {
                this.trail.addElement(new TrailPoint(this.x, this.y));
            }
            int aimOffset = this.level.originX > target.getX() ? 10 : -10;
            // The distance to the aim point, 10 units to the side of the target that faces the
            // level origin and level with its middle height.
            int distanceX = target.getX() + aimOffset - this.x;
            int distanceY = target.getY() - target.getHeight() / 2 - this.y;
            this.steps++;
            // A hit is a 20-unit box around the aim point on both axes, not a circle.
            if (FixedMath.abs(distanceX) < 20 && FixedMath.abs(distanceY) < 20) {
                if (this.level.player != null && this.level.player.vulnerable) {
                    this.level.player.damage(this.level.player.damageType, 0,
                            this.level.player.damageAmount, this.level.player.damageDuration);
                }
                this.resetThrow();
                return;
            }
            // steer towards the target by at most 15 degrees per step
            int heading;
            // The dart turns only when the target lies within 90 degrees of its current angle or
            // is more than 64 units away (4096 squared). A dart that has overshot at close range
            // keeps flying straight.
            if (Math.abs((heading = FixedMath.atan2(distanceX, distanceY)) - this.angle) < 90
                    || distanceX * distanceX + distanceY * distanceY > 4096) {
                if (Math.abs(heading - this.angle) < 15) {
                    this.angle = heading;
                } else if (heading - this.angle >= 0 && heading - this.angle < 180 || heading - this.angle < -180) {
                    this.angle = FixedMath.wrapAngle(this.angle + 15);
                } else {
                    this.angle = FixedMath.wrapAngle(this.angle - 15);
                }
            }
            // Speed grows by 1024 per step and stops growing once it reaches 8192. A start that is
            // not a multiple of 1024 can end above 8192.
            if (this.speed < 8192) {
                this.speed += 1024;
            }
            this.dx = this.speed * FixedMath.cos(this.angle) >> 10;
            this.dy = this.speed * FixedMath.sin(this.angle) >> 10;
            this.deltaX += this.dx;
            // The arithmetic shift floors negative values and the mask keeps a non-negative
            // remainder. For example, -512 moves -1 and leaves 512.
            int stepX = this.deltaX >> 10;
            this.x += stepX;
            this.deltaX &= 0x3ff;
            this.deltaY += this.dy;
            int stepY = this.deltaY >> 10;
            this.y += stepY;
            this.deltaY &= 0x3ff;
        }
        for (int i = 0; i < this.trail.size(); i++) {
            TrailPoint point = (TrailPoint) this.trail.elementAt(i);
            point.age++;
            if (point.age >= this.def.trailImages.length) {
                this.trail.removeElementAt(i);
            }
        }
    }

    private void resetThrow() {
        // The miss sound plays only when nothing was hit and the dart is horizontally on screen.
        if (!this.level.dartHit && this.x >= SourceViewer.cameraX
                && this.x <= SourceViewer.cameraX + Config.screenWidth) {
            Sound.play();
        }
        this.level.onDartFinished();
        if (this.level.dartHit) {
            this.level.dartHit = false;
            if (this.level.noHitBonus && this.level.player != null && this.level.player.vulnerable
                    && this.level.state != 14 && this.level.state != 5) {
                this.level.noHitBonus = false;
            }
            GameData.getEffects().spawnImpact(this.x, this.y);
        }
        this.level.currentDart = null;
        this.level.dartFlying = false;
        this.level.dartOwner = null;
        this.level.dartTarget = null;
    }

    public final void draw(Graphics g) {
        if (!this.active) {
            return;
        }
        int direction = Direction.fromAngle(360 - this.angle);
        byte frame = Direction.frameIndex[direction];
        int transform = Direction.transforms[direction];
        // Points are appended over time, so the second half of the list holds the newest points,
        // and only these get glows.
        for (int i = this.trail.size() / 2; i < this.trail.size(); i++) {
            TrailPoint point = (TrailPoint) this.trail.elementAt(i);
            Renderer.drawImage(g, this.def.trailGlowImages[point.age], point.x, point.y, 0, 3);
        }
        int animFrame = Config.tick % this.def.frames.length;
        Renderer.drawImage(g, this.def.frames[animFrame][frame], this.x, this.y, transform, 3);
        for (int i = 0; i < this.trail.size(); i++) {
            TrailPoint point = (TrailPoint) this.trail.elementAt(i);
            Renderer.drawImage(g, this.def.trailImages[point.age], point.x, point.y, 0, 3);
        }
        // The dart is drawn again so it sits above the trail images.
        Renderer.drawImage(g, this.def.frames[animFrame][frame], this.x, this.y, transform, 3);
        for (int i = 0; i < this.trail.size(); i++) {
            TrailPoint point = (TrailPoint) this.trail.elementAt(i);
            // Each trail point gets a spark with a chance of sparkChance in 100. The spark frame
            // set alternates on odd and even ticks.
            if (FixedMath.abs(Direction.random.nextInt(100)) < this.def.sparkChance) {
                Renderer.drawFrame(g,
                        Config.tick % 2 == 0
                                ? (int) this.def.sparkFrames[point.age]
                                : (int) this.def.altSparkFrames[point.age],
                        point.x, point.y, 0, 3);
            }
        }
        g.setColor(16711680);
    }
}
