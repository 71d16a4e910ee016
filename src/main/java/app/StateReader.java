/*
 * Decodes a boss-state packet from the packet's input stream and applies it to the shared Boss
 * instance. A leading flag byte picks the case. Flag 0 reads a count-prefixed list of short part
 * ids, then a type byte, an int boss id and a short health; if the list is non-empty it resets the
 * boss, builds its circle points and parts, and moves the current actor. Flag 1 reads another id
 * list and puts the boss in state 3. Any other flag reads nothing more.
 */
package app;

import app.main3.Settings;

import java.io.IOException;

public final class StateReader {

    private static void readState(Packet packet) {
        try {
            byte flag;
            // Flag 0 starts a boss encounter.
            if ((flag = packet.input.readByte()) == 0) {
                byte count; short health;
                // The count is a signed byte, so a wire value above 127 gives a negative size and
                // a NegativeArraySizeException, which the IOException handler does not catch.
                short[] ids = new short[count = packet.input.readByte()];
                for (int i = 0; i < count; i++) {
                    ids[i] = packet.input.readShort();
                }
                // Every field is read before any state changes, so the stream is fully consumed
                // even when the id list is empty.
                byte type = packet.input.readByte(); int bossId = packet.input.readInt(); health = packet.input.readShort();
                Boss boss = Boss.getInstance();
                // An empty id list leaves the boss and the actor untouched.
                if (ids.length > 0) {
                    boss.power = Actor.getCurrent().strength - 10;
                    // The radius grows with level and is capped at 50. For example, level 90 gives
                    // 90/3+10 = 40, and level 123 gives 51, which is clamped to 50.
                    boss.radius = Settings.level / 3 + 10;
                    if (boss.radius > 50) {
                        boss.radius = 50;
                    }
                    boss.centerX = 360;
                    Screen.halfWidth = Screen.width / 2;
                    boss.centerY = Screen.top + Settings.level / 3 + 30;
                    boss.pointCount = 175;
                    boss.angle = 0;
                    // Integer division gives 360/175 = 2, so the 175 points span 350 degrees
                    // rather than a full circle.
                    boss.angleStep = 360 / boss.pointCount;
                    boss.offsetX = new int[boss.pointCount];
                    boss.offsetY = new int[boss.pointCount];
                    boss.pointX = new int[boss.pointCount];
                    boss.pointY = new int[boss.pointCount];
                    // In simple mode the point arrays stay zero-filled.
                    if (!Settings.simpleMode) {
                        // precompute the points of a circle around the center, one per angle step
                        for (int i1 = 0; i1 < boss.offsetY.length; i1++) {
                            // abs drops the sign of the offset, and the quadrant branches below
                            // restore the direction. Angles below 180 subtract from centerY, so
                            // they sit above the center in screen coordinates.
                            boss.offsetY[i1] = MathUtil.abs(boss.radius * MathUtil.sin(boss.angle) / 1024);

                            boss.offsetX[i1] = MathUtil.abs(boss.radius * MathUtil.cos(boss.angle) / 1024);

                            if (boss.angle < 90) {
                                boss.pointX[i1] = boss.centerX + boss.offsetX[i1];
                                boss.pointY[i1] = boss.centerY - boss.offsetY[i1];
                            } else if (boss.angle >= 90 && boss.angle < 180) {
                                boss.pointX[i1] = boss.centerX - boss.offsetX[i1];
                                boss.pointY[i1] = boss.centerY - boss.offsetY[i1];
                            } else if (boss.angle >= 180 && boss.angle < 270) {
                                boss.pointX[i1] = boss.centerX - boss.offsetX[i1];
                                boss.pointY[i1] = boss.centerY + boss.offsetY[i1];
                            } else {
                                boss.pointX[i1] = boss.centerX + boss.offsetX[i1];
                                boss.pointY[i1] = boss.centerY + boss.offsetY[i1];
                            }
                            boss.angle += boss.angleStep;
                        }
                    }
                    boss.parts = new BossPart[ids.length];
                    for (int i1 = 0; i1 < boss.parts.length; i1++) {
                        boss.parts[i1] = new BossPart();
                        boss.parts[i1].id = ids[i1];
                        // Parts are spaced 25 apart, so part 3 gets offset 75.
                        boss.parts[i1].offset = i1 * 25;
                        // Each part starts at a large negative position and x, away from the
                        // points laid out above.
                        boss.parts[i1].position = -999;
                        boss.parts[i1].speed = MathUtil.random(2, 5);
                        boss.parts[i1].direction = MathUtil.random(-1, 2);
                        BossPart part;
                        (part = boss.parts[i1]).actor = new Actor();
                        part.actor.x = MathUtil.random(-999, -800);
                        part.actor.frameIndex = -1;
                        part.actor.animation = -1;
                        part.actor.targetId = -1;
                        part.actor.action = -1;
                        part.actor.label = "";
                        Actor actor = part.actor;
                        part.actor.boxWidth = 20;
                        actor.boxHeight = 20;
                    }
                    boss.defeated = false;
                    boss.hit = false;
                    boss.charging = false;
                    // The first action waits a random delay after the current game time.
                    boss.nextActionTime = Settings.gameTime + MathUtil.random(1000, 2000);
                    boss.state = 0;
                    boss.targetIndex = -1;
                    boss.selectedPart = -1;
                    boss.type = type;
                    boss.bossId = bossId;
                    boss.timer = 0;
                    Actor.getCurrent().moveTo(470, 408, 1);
                    Actor.getCurrent().mode = 2;
                    Actor.getCurrent().layer = 1;
                    boss.frame = 0;
                    boss.hitCount = 0;
                    boss.damage = 0;
                    boss.score = 0;
                    // moveSpeed is not set here, so its existing value decides the starting
                    // velocity.
                    boss.velocity = -boss.moveSpeed;
                    boss.health = health;
                    boss.elapsed = 0;
                    // refresh and layoutParts run only after every field above has been set.
                    boss.refresh();
                    boss.layoutParts();
                    Hud.update();
                }
                return;
            }
            // Flag 1 replaces partIds and sets state 3 without rebuilding the parts array.
            if (flag == 1) {
                byte count;
                short[] ids = new short[count = packet.input.readByte()];
                for (int i = 0; i < count; i++) {
                    ids[i] = packet.input.readShort();
                }
                Boss boss = Boss.getInstance();
                boss.state = 3;
                boss.partIds = ids;
            }
        } catch (IOException e) {
            // A failed read stops before any boss field is written, so the boss keeps its previous
            // state.
            e.printStackTrace();
        }
    }

}
