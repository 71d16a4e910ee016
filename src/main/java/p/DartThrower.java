/*
 * A homing dart that is aimed at the game's target, or at the opponent when there is no target,
 * when it is created. Each reset call runs several movement sub-steps. In each sub-step the dart
 * records a trail point, turns toward the target, speeds up and moves. Position uses whole units
 * plus a carried fraction of 1/1024. Once the dart is within reach, or nothing is left to chase,
 * clearTargets updates the shared DartsGame state. draw uses the trail points' frame counters,
 * which reset ages.
 */
package p;

import app.main11.Settings;

public final class DartThrower {
    private DartsGame dartsRef;
    private DartType dartType;
    /**
     * Points are appended oldest first, and each point's frame counter is used as an index into
     * the dart type's image arrays.
     */
    private NamedVector trail = new NamedVector("vDARTS");
    private int angle;
    private int velX;
    private int velY;
    private int speed;
    private int x;
    private int y;
    private int flightTicks;
    // the 10-bit fixed-point remainder carried between steps
    private int offsetX = 0;
    private int offsetY = 0;
    private boolean active = true;
    public Shooter owner;

    public DartThrower(DartsGame darts, int index, Shooter owner, int x, int y) {
        this.owner = owner;
        this.dartsRef = darts;
        this.dartType = GameConfig.DART_TYPES[index];
        this.speed = dartType.initialSpeed;
        this.x = x;
        this.y = y;
        // At least one of target and opponent must be non-null here, or getX throws
        // NullPointerException.
        Actor target = darts.target == null ? darts.opponent : darts.target;
        int heading = FixedMath.atan2(target.getX() - x, target.getY() - y);
        this.angle = heading;
        this.velX = this.speed * FixedMath.cos(heading) >> 10;
        this.velY = this.speed * FixedMath.sin(heading) >> 10;
    }

    public final void reset() {
        if (!active) {
            return;
        }
        // With nothing to chase, the throw ends at once.
        if (dartsRef.target == null && dartsRef.opponent == null) {
            clearTargets();
            return;
        }
        Actor target = dartsRef.target == null ? dartsRef.opponent : dartsRef.target;
        for (int i = 0; i < dartType.stepsPerFrame; i++) {
            if (dartType.trailImages.length > 0) {
                trail.addElement(new TrailPoint(x, y));
            }
            // The aim point is 10 units to the player's side of the target and half its height
            // above its y. For example, if playerX is less than the target's x, the side offset is
            // -10.
            int side = dartsRef.playerX > target.getX() ? 10 : -10;
            int distanceX = target.getX() + side - x;
            int distanceY = target.getY() - target.getHeight() / 2 - y;
            flightTicks++;
            // A hit requires both axes to be under 20. The return skips the remaining sub-steps
            // and the trail aging.
            if (FixedMath.abs(distanceX) < 20 && FixedMath.abs(distanceY) < 20) {
                if (dartsRef.opponent != null && dartsRef.opponent.vulnerable) {
                    dartsRef.opponent.playAnimation(dartsRef.opponent.hitAnimation,
                            0,
                            dartsRef.opponent.hitOffsetX,
                            dartsRef.opponent.hitOffsetY);
                }
                clearTargets();
                return;
            }
            int heading = FixedMath.atan2(distanceX, distanceY);
            // steer toward the target by at most 15 degrees per step
            if (Math.abs(heading - angle) < 90 || distanceX * distanceX + distanceY * distanceY > 4096) {
                // The dart only turns when the target is within 90 degrees of its heading or
                // farther than 64 units (64² = 4096). A close target behind the dart is therefore
                // not chased.
                if (Math.abs(heading - angle) < 15) {
                    angle = heading;
                } else if (heading - angle >= 0 && heading - angle < 180 || heading - angle < -180) {
                    angle = FixedMath.wrapAngle(angle + 15);
                } else {
                    angle = FixedMath.wrapAngle(angle - 15);
                }
            }
            // Speed rises by 1024 per sub-step. Starting below 8192, it may finish up to 1023
            // above it.
            if (speed < 8192) {
                speed += 1024;
            }
            velX = speed * FixedMath.cos(angle) >> 10;
            velY = speed * FixedMath.sin(angle) >> 10;
            // Whole units move the position and the masked remainder carries over. For example,
            // offset 900 plus velocity 300 gives 1200, which moves one unit and keeps 176. For
            // offset -300 the shift gives -1 and the mask keeps 724.
            offsetX += velX;
            int stepX = offsetX >> 10;
            x += stepX;
            offsetX &= 0x3ff;
            offsetY += velY;
            int stepY = offsetY >> 10;
            y += stepY;
            offsetY &= 0x3ff;
        }
        // Every point's frame grows by one per reset, and a point is dropped once its frame
        // reaches the trail image count.
        for (int i = 0; i < trail.size(); i++) {
            TrailPoint point = (TrailPoint) trail.elementAt(i);
            point.frame++;
            if (point.frame >= dartType.trailImages.length) {
                trail.removeElementAt(i);
            }
        }
    }

    /**
     * A sound plays only for a non-pending throw inside the view. A pending throw clears its flag,
     * may end the streak outside modes 14 and 5, and spawns an effect at the dart. The game's
     * aiming references are then released.
     */
    private void clearTargets() {
        if (!dartsRef.throwPending
                && x >= GameConfig.viewLeft
                && x <= GameConfig.viewLeft + Settings.viewWidth) {
            SoundPlayer.play();
        }
        dartsRef.onDartFinished();
        if (dartsRef.throwPending) {
            dartsRef.throwPending = false;
            if (dartsRef.streakActive
                    && dartsRef.streakEligible
                    && dartsRef.mode != 14
                    && dartsRef.mode != 5) {
                dartsRef.streakActive = false;
            }
            GameConfig.getEffects().spawn(x, y);
        }
        dartsRef.activeThrower = null;
        dartsRef.aiming = false;
        dartsRef.aimTarget = null;
        dartsRef.aimPath = null;
    }

    public final void draw(RenderContext g) {
        if (!active) {
            return;
        }
        // Subtracting from 360 mirrors the angle before the table lookup, which supplies both a
        // body image and its transform.
        int direction = DirectionTable.indexFor(360 - angle);
        byte image = DirectionTable.IMAGE_INDEX[direction];
        int transform = DirectionTable.TRANSFORMS[direction];
        // Tail images are drawn only for the newer half of the trail.
        for (int i = trail.size() / 2; i < trail.size(); i++) {
            TrailPoint point = (TrailPoint) trail.elementAt(i);
            SpriteRenderer.drawFrame(g, dartType.tailImages[point.frame], point.x, point.y, 0, 3);
        }
        int frame = Settings.tick % dartType.bodyImages.length;
        SpriteRenderer.drawFrame(g, dartType.bodyImages[frame][image], x, y, transform, 3);
        for (int i = 0; i < trail.size(); i++) {
            TrailPoint point = (TrailPoint) trail.elementAt(i);
            SpriteRenderer.drawFrame(g, dartType.trailImages[point.frame], point.x, point.y, 0, 3);
        }
        SpriteRenderer.drawFrame(g, dartType.bodyImages[frame][image], x, y, transform, 3);
        for (int i = 0; i < trail.size(); i++) {
            TrailPoint point = (TrailPoint) trail.elementAt(i);
            // sparkChance acts as a percentage per point per draw. Tick parity picks the even or
            // odd spark frames.
            if (FixedMath.abs(DirectionTable.RANDOM.nextInt(100)) < dartType.sparkChance) {
                SpriteRenderer.drawFrame(g,
                        Settings.tick % 2 == 0
                                ? (int) dartType.sparkFramesEven[point.frame]
                                : (int) dartType.sparkFramesOdd[point.frame],
                        point.x,
                        point.y,
                        0, 3);
            }
        }
        // red
        g.setColor(16711680);
    }
}
