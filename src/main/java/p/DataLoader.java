/*
 * Reads one boss message from a NetClient's input stream and applies it to the shared Boss
 * instance. A leading subtype byte picks the case. Subtype 0 reads a count-prefixed list of
 * segment ids plus type, id and health, then rebuilds the boss outline, segments, timers and
 * shared sprite and refreshes the Hud. Subtype 1 reads the same kind of list and hands it to the
 * boss with state 3. Any other subtype is consumed and ignored.
 */
package p;

import java.io.IOException;

import app.main11.Settings;

public final class DataLoader {

    /**
     * Fields are read in a fixed order: subtype, count, ids, then type, id and health for subtype
     * 0. That order must match what the sender wrote.
     */
    private static void handleBoss(NetClient client) {
        try {
            byte subType;
            if ((subType = client.in.readByte()) == 0) {
                byte count;
                // The count is a signed byte, so a message carries at most 127 ids.
                short[] segmentIds = new short[count = client.in.readByte()];
                for (int i = 0; i < count; i++) {
                    segmentIds[i] = client.in.readShort();
                }
                byte type = client.in.readByte();
                int id = client.in.readInt();
                short health = client.in.readShort();
                Boss boss = Boss.getInstance();
                // With an empty id list the boss is left unchanged, even though type, id and
                // health were already consumed from the stream.
                if (segmentIds.length > 0) {
                    boss.anchorX = Sprite.shared().right - 10;
                    // The radius grows by one for every three levels, starting at 10 and capped at
                    // 50. For example, level 30 gives 20, and level 120 or higher gives 50.
                    boss.radius = Settings.level / 3 + 10;
                    if (boss.radius > 50) {
                        boss.radius = 50;
                    }
                    boss.centerX = 360;
                    Screen.centerX = Screen.width / 2;
                    boss.centerY = Screen.top + Settings.level / 3 + 30;
                    boss.pointCount = 175;
                    boss.angle = 0;
                    // This uses integer division: 360 / 175 = 2. The 175 points therefore sit at
                    // 0, 2, …, 348 degrees rather than spanning a full circle.
                    boss.angleStep = 360 / boss.pointCount;
                    boss.offsetX = new int[boss.pointCount];
                    boss.offsetY = new int[boss.pointCount];
                    boss.pointX = new int[boss.pointCount];
                    boss.pointY = new int[boss.pointCount];
                    // In low-detail mode the point and offset arrays keep their default zeros.
                    if (!Settings.lowDetail) {
                        // Points of the outline circle, angle in degrees, trig values scaled by 1024
                        for (int i = 0; i < boss.offsetY.length; i++) {
                            // The offsets are absolute distances, and the quadrant branches below
                            // restore the signs. Screen y grows downward, so angles under 180
                            // place points above the centre. At angle 0, offsetY equals the radius
                            // and the point lies straight above the centre.
                            boss.offsetY[i] = MathUtil.abs(boss.radius * MathUtil.cos(boss.angle) / 1024);
                            boss.offsetX[i] = MathUtil.abs(boss.radius * MathUtil.sin(boss.angle) / 1024);
                            if (boss.angle < 90) {
                                boss.pointX[i] = boss.centerX + boss.offsetX[i];
                                boss.pointY[i] = boss.centerY - boss.offsetY[i];
                            } else if (boss.angle >= 90 && boss.angle < 180) {
                                boss.pointX[i] = boss.centerX - boss.offsetX[i];
                                boss.pointY[i] = boss.centerY - boss.offsetY[i];
                            } else if (boss.angle >= 180 && boss.angle < 270) {
                                boss.pointX[i] = boss.centerX - boss.offsetX[i];
                                boss.pointY[i] = boss.centerY + boss.offsetY[i];
                            } else {
                                boss.pointX[i] = boss.centerX + boss.offsetX[i];
                                boss.pointY[i] = boss.centerY + boss.offsetY[i];
                            }
                            boss.angle += boss.angleStep;
                        }
                    }
                    boss.segments = new BossSegment[segmentIds.length];
                    for (int i = 0; i < boss.segments.length; i++) {
                        boss.segments[i] = new BossSegment();
                        boss.segments[i].id = segmentIds[i];
                        // Each segment is offset 25 units further than the one before it: 0, 25,
                        // 50, and so on.
                        boss.segments[i].offset = i * 25;
                        boss.segments[i].state = -999;
                        boss.segments[i].speed = MathUtil.random(2, 5);
                        boss.segments[i].direction = MathUtil.random(-1, 2);
                        BossSegment segment = boss.segments[i];
                        segment.sprite = new Sprite();
                        // Start off screen
                        segment.sprite.x = MathUtil.random(-999, -800);
                        segment.sprite.y = -1;
                        segment.sprite.targetX = -1;
                        segment.sprite.targetY = -1;
                        segment.sprite.frame = -1;
                        segment.sprite.text = "";
                        Sprite sprite = segment.sprite;
                        segment.sprite.width = 20;
                        sprite.height = 20;
                    }
                    boss.defeated = false;
                    boss.hit = false;
                    boss.stunned = false;
                    // The first attack is scheduled a random 1000 to 2000 units after the current
                    // Settings.time.
                    boss.nextAttackTime = Settings.time + MathUtil.random(1000, 2000);
                    boss.state = 0;
                    boss.targetIndex = -1;
                    boss.lastHitIndex = -1;
                    boss.type = type;
                    boss.id = id;
                    boss.timer = 0;
                    Sprite.shared().place(470, 408, 1);
                    Sprite.shared().mode = 2;
                    Sprite.shared().layer = 1;
                    boss.hitCount = 0;
                    boss.score = 0;
                    boss.frame = 0;
                    boss.tick = 0;
                    // The entry offset starts a full entryDistance back, at its negative value.
                    boss.entryOffset = -boss.entryDistance;
                    boss.health = health;
                    boss.damageTaken = 0;
                    // reset and layoutSegments run only after every field above has been assigned,
                    // so they see the new segments, health and timers.
                    boss.reset();
                    boss.layoutSegments();
                    Hud.update();
                    return;
                }
                return;
            }
            if (subType == 1) {
                byte count;
                short[] segmentIds = new short[count = client.in.readByte()];
                for (int i = 0; i < count; i++) {
                    segmentIds[i] = client.in.readShort();
                }
                Boss boss = Boss.getInstance();
                boss.state = 3;
                // The id array is stored by reference, not copied.
                boss.remainingIds = segmentIds;
                return;
            }
            return;
        } catch (IOException e) {
            // In both branches every read happens before any Boss field is written. A failed read
            // therefore leaves the boss unchanged.
            e.printStackTrace();
            return;
        }
    }
}
