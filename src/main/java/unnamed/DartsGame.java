/*
 * Flies a homing dart from a player toward the player's selected target, or the main target if
 * none is selected. The constructor sets the start point and initial heading, and each reset call
 * advances the dart dartType.steps times, turning it toward the target, speeding it up and logging
 * trail puffs in throwsLog. When the dart comes near the target, or neither target remains,
 * clearBoard plays the landing sound or effect and clears the player's dart fields. Draw renders
 * the logged puffs, the dart sprite and random sparks from the same position and angle.
 */
package unnamed;

import main.Engine;

public final class DartsGame {

    private Player player;
    private DartType dartType;
    private NamedVector throwsLog = new NamedVector("vDARTS");
    private int angle;
    private int velocityX;
    private int velocityY;
    private int speed;
    private int x;
    private int y;
    private int ticks;
    private int deltaX = 0;
    private int deltaY = 0;
    private boolean active = true;
    public Dartboard board;

    public DartsGame(Player playerRef, 
                     int difficulty, 
                     Dartboard engineRef, 
                     int targetVal, 
                     int accuracyVal) {

        board = engineRef;
        player = playerRef;
        dartType = World.dartTypes[difficulty];
        speed = dartType.initialSpeed;
        x = targetVal;
        y = accuracyVal;
        // At least one of the two targets must be non-null here, because the constructor does not
        // check.
        Unit target = playerRef.selectedTarget == null ? playerRef.mainTarget : playerRef.selectedTarget;
        int heading = MathUtil.atan2(target.getX() - targetVal, target.getY() - accuracyVal);
        angle = heading;
        // speed and velocities are fixed-point values with 10 fractional bits
        velocityX = speed * MathUtil.cos(heading) >> 10;
        velocityY = speed * MathUtil.sin(heading) >> 10;
    }

    public final void reset() {
        if (!active) return;
        if (player.selectedTarget == null && player.mainTarget == null) {
            clearBoard();
            return;
        }
        Unit target = player.selectedTarget == null ? player.mainTarget : player.selectedTarget;

        for (int i = 0; i < dartType.steps; i++) {
            if (dartType.trailFrames.length > 0) {
                throwsLog.addElement(
                        new Throw(x, y)
                );
            }
            // Aims 10 pixels to the side of the target that faces the player: a player to the
            // right of the target gives target.getX() + 10.
            int offset = player.posX > target.getX() ? 10 : -10;
            // The pixel distance to the aim point goes into locals, so the fractional remainder in
            // deltaX and deltaY is kept from the previous step.
            int distanceX = target.getX() + offset - x;
            // Aims at the target's vertical middle, half its height above getY().
            int distanceY = target.getY() - target.getHeight() / 2 - y;
            ticks++;

            // A hit needs both axes within 20 pixels. Only mainTarget plays its hit animation,
            // even when the dart was steering toward selectedTarget.
            if (MathUtil.abs(distanceX) < 20 && MathUtil.abs(distanceY) < 20) {
                if (player.mainTarget != null && player.mainTarget.vulnerable) {
                    player.mainTarget.startAnimation(player.mainTarget.hitAnimation,
                            0,
                            player.mainTarget.hitFrames,
                            player.mainTarget.hitDelay);
                }
                clearBoard();
                return;
            }

            // steer towards the target, turning at most 15 degrees per step
            int desired;
            // The dart keeps its heading when the target is 90 degrees or more off course and
            // within 64 pixels (4096 is 64 squared), so it does not spin round a target it has
            // just passed.
            if (Math.abs((desired = MathUtil.atan2(distanceX, distanceY)) - angle) < 90
                    || distanceX * distanceX + distanceY * distanceY > 4096) {
                if (Math.abs(desired - angle) < 15) {
                    angle = desired;
                } else if (desired - angle >= 0 && desired - angle < 180 || desired - angle < -180) {
                    angle = MathUtil.normalizeAngle(angle + 15);
                } else {
                    angle = MathUtil.normalizeAngle(angle - 15);
                }
            }

            // Adds 1.0 pixel per step (1024) until speed reaches 8192, so the final speed can
            // exceed 8192 by less than 1024.
            if (speed < 8192) {
                speed += 1024;
            }
            velocityX = speed * MathUtil.cos(angle) >> 10;
            velocityY = speed * MathUtil.sin(angle) >> 10;

            // move by the whole pixels and keep the fractional remainder
            deltaX += velocityX;
            // Example: deltaX 2500 moves 2 pixels and keeps 452. For deltaX -300, the shift gives
            // -1 and the mask leaves 724, which still sums to -300.
            int stepX = deltaX >> 10;
            x += stepX;
            deltaX &= 0x3ff;
            deltaY += velocityY;
            int stepY = deltaY >> 10;
            y += stepY;
            deltaY &= 0x3ff;
        }

        // Each reset call ages every puff by one frame, and a puff is dropped once its frame
        // passes the last trail image.
        for (int i = 0; i < throwsLog.size(); i++) {
            Throw puff = (Throw) throwsLog.elementAt(i);
            puff.frame++;
            if (puff.frame >= dartType.trailFrames.length) {
                throwsLog.removeElementAt(i);
            }
        }
    }

    private void clearBoard() {
        // The sound plays only when no impact is pending and the dart is inside the camera's
        // horizontal view.
        if (!player.impactPending
                && x >= World.cameraX
                && x <= World.cameraX + Engine.screenWidth) {
            SoundPlayer.play();
        }
        // The player is told the dart has finished before its dart fields are cleared below.
        player.onDartFinished();
        if (player.impactPending) {
            player.impactPending = false;
            if (player.homing
                    && player.holding
                    && player.state != 14
                    && player.state != 5) {
                player.homing = false;
            }
            World.getEffects().spawn(x, y);
        }
        player.activeDart = null;
        player.firing = false;
        player.dartSource = null;
        player.dartTarget = null;
    }

    public final void draw(GraphicsContext g) {
        if (!active) return;
        // The angle is mirrored (360 - angle) before lookup. The table gives a sprite column and a
        // drawing transform for that direction.
        int direction = DirectionTable.directionIndex(360 - angle);
        byte column = DirectionTable.frameIndices[direction];
        int transform = DirectionTable.transforms[direction];

        // The newer half of the trail is drawn under the sprite, then the whole trail and the
        // sprite are drawn again on top.
        for (int i = throwsLog.size() / 2; i < throwsLog.size(); i++) {
            Throw puff = (Throw) throwsLog.elementAt(i);
            Renderer.drawImage(g, dartType.trailFrames[puff.frame], puff.x, puff.y, 0, 3);
        }
        int frame = Engine.frameCount % dartType.frames.length;
        Renderer.drawImage(g, dartType.frames[frame][column], x, y, transform, 3);

        for (int i = 0; i < throwsLog.size(); i++) {
            Throw puff = (Throw) throwsLog.elementAt(i);
            Renderer.drawImage(g, dartType.trailFrames[puff.frame], puff.x, puff.y, 0, 3);
        }
        Renderer.drawImage(g, dartType.frames[frame][column], x, y, transform, 3);

        for (int i = 0; i < throwsLog.size(); i++) {
            Throw puff = (Throw) throwsLog.elementAt(i);
            // Each puff gets a spark about sparkChance percent of the time, switching between two
            // spark sets on even and odd frames.
            if (MathUtil.abs(DirectionTable.random.nextInt(100)) < dartType.sparkChance) {
                Renderer.drawImage(g,
                        Engine.frameCount % 2 == 0
                                ? (int) dartType.sparkFrames[puff.frame]
                                : (int) dartType.altSparkFrames[puff.frame],
                        puff.x, puff.y, 0, 3);
            }
        }
        g.setColor(16711680);
    }
}
