/*
 * A dart that homes in on the match's target, or on its opponent when there is no target. The
 * constructor aims it straight at that actor. Each update runs stepsPerFrame steps; each step
 * turns it up to 15 degrees, speeds it up and moves it in 10-bit fixed point, carrying the
 * sub-pixel remainder. When the dart arrives, or nothing is left to chase, clear() applies the hit
 * and resets the match's dart state. draw layers shadows, body, trail, overlay and sparks, picking
 * a sprite frame from the angle.
 */
package game;

import game.main.MainCanvas;

public final class DartsGame {
    // ─── State ────────────────────────────────────────────────────────────────
    private Match match;
    private DartSpec type;
    /**
     * Trail positions, oldest first. Each item's age indexes the type's trail and spark image
     * arrays, and update drops items once age reaches trailImages.length.
     */
    private NamedVector ballBitmaps = new NamedVector("vDARTS");
    private int angle;
    private int dx, dy;         // velocity, 10-bit fixed point
    private int speed;
    private int x, y;
    private int stepCount;
    /**
     * Sub-pixel remainders in 10-bit fixed point, 0 to 1023 after each step, so slow motion still
     * adds up to whole pixels.
     */
    private int deltaX = 0;
    private int deltaY = 0;

    private boolean active = true;
    public Thrower owner;

    // ─── Constructor ──────────────────────────────────────────────────────────
    public DartsGame(Match match, int typeIndex, Thrower owner,
                         int startX, int startY) {
        this.owner = owner;
        this.match = match;
        this.type  = World.dartTypes[typeIndex];
        this.speed = type.initialSpeed;
        this.x     = startX;
        this.y     = startY;
        Actor target = match.target == null
                ? match.opponent : match.target;
        int startAngle = FixedMath.atan2(target.getX() - startX,
                target.getY() - startY);
        this.angle = startAngle;
        // If cos returns 1024 for a zero angle, a speed of 2048 gives dx 2048, which is two pixels
        // per step.
        this.dx    = speed * FixedMath.cos(startAngle) >> 10;
        this.dy    = speed * FixedMath.sin(startAngle) >> 10;
    }

    // ─── Update per frame ─────────────────────────────────────────────────────
    public final void update() {
        if (!active) return;

        // With neither actor set, the target below would be null, so the flight ends at once.
        if (match.target == null && match.opponent == null) {
            clear();
            return;
        }
        Actor target = match.target == null
                ? match.opponent : match.target;
        for (int i = 0; i < type.stepsPerFrame; i++) {
            if (type.trailImages.length > 0) {
                ballBitmaps.addElement(new DartsBoardItem(x, y));
            }
            // Aim slightly to the thrower's side of the target, at its centre height
            int side = match.x > target.getX() ? 10 : -10;
            // Distance to the target in locals, so the sub-pixel remainder in deltaX and deltaY
            // kept below carries into the next step.
            int distanceX = target.getX() + side - x;
            int distanceY = target.getY() - target.getHeight() / 2 - y;
            stepCount++;
            // A dart counts as arriving within 20 pixels on both axes; the hit goes to
            // the actor being chased.
            if (FixedMath.abs(distanceX) < 20 && FixedMath.abs(distanceY) < 20) {
                if (target.hittable) {
                    target.hit(target.hitEffect, 0,
                            target.hitDamage, target.hitStun);
                }
                clear();
                return;
            }
            // Turn towards the target by at most 15 degrees per step
            int targetAngle;
            // The dart only steers when the target is within 90 degrees of its heading or farther
            // than 64 pixels (4096 is 64 squared). A close target behind it is not chased in a
            // tight circle.
            if (Math.abs((targetAngle = FixedMath.atan2(distanceX, distanceY)) - angle) < 90
                    || distanceX * distanceX + distanceY * distanceY > 4096) {
                if (Math.abs(targetAngle - angle) < 15) {
                    angle = targetAngle;
                } else if (targetAngle - angle >= 0 && targetAngle - angle < 180
                        || targetAngle - angle < -180) {
                    angle = FixedMath.wrapAngle(angle + 15);
                } else {
                    angle = FixedMath.wrapAngle(angle - 15);
                }
            }
            // Speed grows by 1024 per step until it is at least 8192. A value just under the cap
            // can overshoot it by less than 1024.
            if (speed < 8192) {
                speed += 1024;
            }
            dx = speed * FixedMath.cos(angle) >> 10;
            dy = speed * FixedMath.sin(angle) >> 10;
            // Whole pixels move the dart, the 10-bit remainder is kept
            deltaX += dx;
            // The arithmetic shift floors and the mask keeps the remainder non-negative. deltaX
            // 2500 moves 2 pixels and keeps 452; deltaX -300 moves -1 pixel and keeps 724.
            int moveX = deltaX >> 10;
            x += moveX;
            deltaX &= 0x3ff;
            deltaY += dy;
            int moveY = deltaY >> 10;
            y += moveY;
            deltaY &= 0x3ff;
        }

        // Age trail items and drop the ones past the last trail image
        for (int i = 0; i < ballBitmaps.size(); i++) {
            DartsBoardItem item = (DartsBoardItem) ballBitmaps.elementAt(i);
            item.age++;
            if (item.age >= type.trailImages.length) {
                // Items reaching the last trail image are removed, so their age stays a valid
                // index in draw.
                ballBitmaps.removeElementAt(i);
            }
        }
    }

    // ─── Finish flight ────────────────────────────────────────────────────────
    private void clear() {
        // Feedback plays only when no hit is pending and the dart's x lies within the camera's
        // horizontal view.
        if (!match.hitPending
                && x >= World.cameraX
                && x <= World.cameraX + MainCanvas.screenWidth) {
            Feedback.play();
        }
        match.onDartFinished();
        if (match.hitPending) {
            match.hitPending = false;
            if (match.streakActive && match.streakEnabled
                    && match.weaponId != 14 && match.weaponId != 5) {
                match.streakActive = false;
            }
            World.effects().spawn(x, y);
        }
        // The match drops its references so the dart and its aim target are no longer tracked.
        match.dart = null;
        match.throwing = false;
        match.aimTarget = null;
        match.lastHit = null;
    }

    // ─── Draw ─────────────────────────────────────────────────────────────────
    public final void draw(Surface g) {
        if (!active) return;

        // Rotation.indexOf turns the mirrored angle into one direction index that selects both the
        // sprite frame and its transform.
        int dir = Rotation.indexOf(360 - angle);
        byte frame = Rotation.frames[dir];
        int transform = Rotation.transforms[dir];

        // Back trail, newer half only
        for (int i = ballBitmaps.size() / 2; i < ballBitmaps.size(); i++) {
            DartsBoardItem item = (DartsBoardItem) ballBitmaps.elementAt(i);
            Painter.draw(g, type.trailShadows[item.age], item.x, item.y, 0, 3);
        }
        // The body and overlay frame sets cycle with the global tick.
        int frameSet = MainCanvas.tick % type.bodyImages.length;
        Painter.draw(g, type.bodyImages[frameSet][frame], x, y, transform, 3);

        for (int i = 0; i < ballBitmaps.size(); i++) {
            DartsBoardItem item = (DartsBoardItem) ballBitmaps.elementAt(i);
            Painter.draw(g, type.trailImages[item.age], item.x, item.y, 0, 3);
        }
        Painter.draw(g, type.overlayImages[frameSet][frame], x, y, transform, 3);

        // Random sparks along the trail, alternating images every tick
        for (int i = 0; i < ballBitmaps.size(); i++) {
            DartsBoardItem item = (DartsBoardItem) ballBitmaps.elementAt(i);
            // nextInt(100) yields 0 to 99, so a sparkChance of 25 draws a spark for about a
            // quarter of the items.
            if (FixedMath.abs(Rotation.random.nextInt(100)) < type.sparkChance) {
                Painter.draw(g,
                        MainCanvas.tick % 2 == 0
                                ? (int) type.sparkImages[item.age]
                                : (int) type.sparkImagesAlt[item.age],
                        item.x, item.y, 0, 3);
            }
        }
        // The surface is left with its colour set to 0xFF0000 red after drawing.
        g.setColor(16711680);
    }
}
