/*
 * Reads one state record from the reader's stream and applies it to the single Boss instance. A
 * leading type byte picks the layout. Type 0 carries unit ids, a kind byte, a gold int and a
 * health short, and sets up the boss circle, minions and player position. Type 1 carries only unit
 * ids and moves the boss to state 3. Any other type is ignored. Every read comes before any boss
 * field is written, so a failed read leaves the boss unchanged.
 */
package game;

import app.main2.Config;

import java.io.IOException;

public final class StateLoader {
    private static void readState(PacketReader input) {
        try {
            final byte v;
            if ((v = input.stream.readByte()) == 0) {
                final byte units;
                // The id count is a single signed byte, so at most 127 ids fit. A zero count gives
                // an empty array, which the length check below treats as "do nothing".
                final short[] unitIndices = new short[units = input.stream.readByte()];
                for (int i = 0; i < units; i++) {
                    unitIndices[i] = input.stream.readShort();
                }
                final byte g = input.stream.readByte();
                final int currentGold = input.stream.readInt();
                final short t = input.stream.readShort();
                final Boss m = Boss.getInstance();
                // With no unit ids, the kind, gold and health already read are discarded and the
                // boss keeps its previous state.
                if (unitIndices.length > 0) {
                    m.anchorX = Actor.getPlayer().x - 10;
                    // The radius is a third of the screen height plus 10, capped at 50. For
                    // example, height 240 gives 90, clamped to 50, while height 90 gives 40
                    // unclamped.
                    m.radius = Config.screenHeight / 3 + 10;
                    if (m.radius > 50) {
                        m.radius = 50;
                    }
                    m.centerX = 360;
                    World.scrollSpeed = World.maxScrollSpeed / 2;
                    m.centerY = World.viewY + Config.screenHeight / 3 + 30;
                    m.pointCount = 175;
                    m.angle = 0;
                    // This is integer division, so 360 / 175 = 2, and the 175 points take angles
                    // 0, 2, …, 348.
                    m.angleStep = 360 / m.pointCount;
                    m.offsetX = new int[m.pointCount];
                    m.offsetY = new int[m.pointCount];
                    m.pointX = new int[m.pointCount];
                    m.pointY = new int[m.pointCount];
                    // In low graphics mode the point arrays stay zero-filled and angle stays 0.
                    if (!Config.lowGraphics) {
                        // Points on a circle around the center; sin and cos are scaled by 1024,
                        // the quadrant of the angle decides the signs of the offsets.
                        for (int i = 0; i < m.offsetY.length; i++) {
                            m.offsetY[i] = MathUtil.abs(m.radius * MathUtil.sin(m.angle) / 1024);
                            m.offsetX[i] = MathUtil.abs(m.radius * MathUtil.cos(m.angle) / 1024);
                            if (m.angle < 90) {
                                m.pointX[i] = m.centerX + m.offsetX[i];
                                m.pointY[i] = m.centerY - m.offsetY[i];
                            } else if (m.angle >= 90 && m.angle < 180) {
                                m.pointX[i] = m.centerX - m.offsetX[i];
                                m.pointY[i] = m.centerY - m.offsetY[i];
                            } else if (m.angle >= 180 && m.angle < 270) {
                                m.pointX[i] = m.centerX - m.offsetX[i];
                                m.pointY[i] = m.centerY + m.offsetY[i];
                            } else {
                                m.pointX[i] = m.centerX + m.offsetX[i];
                                m.pointY[i] = m.centerY + m.offsetY[i];
                            }
                            m.angle += m.angleStep;
                        }
                    }
                    // One minion is made per unit id, in the order read. Delays grow by 25 per
                    // index, so the third minion gets 50.
                    m.minions = new Minion[unitIndices.length];
                    for (int i = 0; i < m.minions.length; i++) {
                        m.minions[i] = new Minion();
                        m.minions[i].id = unitIndices[i];
                        m.minions[i].delay = i * 25;
                        // Each minion starts at x = -999 and a random y near -900, far from the
                        // boss center.
                        m.minions[i].x = -999;
                        m.minions[i].speed = MathUtil.random(2, 5);
                        m.minions[i].direction = MathUtil.random(-1, 2);
                        final Minion minion = m.minions[i];
                        minion.actor = new Actor();
                        minion.actor.y = MathUtil.random(-999, -800);
                        minion.actor.animation = -1;
                        minion.actor.frame = -1;
                        minion.actor.target = -1;
                        minion.actor.owner = -1;
                        minion.actor.name = "";
                        final Actor actor = minion.actor;
                        minion.actor.health = 20;
                        actor.maxHealth = 20;
                    }
                    m.destroyed = false;
                    m.hurt = false;
                    m.attacking = false;
                    // The first action is scheduled a random 1000–2000 after the current time.
                    m.nextActionTime = Config.currentTime + MathUtil.random(1000, 2000);
                    m.state = 0;
                    m.targetIndex = -1;
                    m.selectedMinion = -1;
                    m.kind = g;
                    m.gold = currentGold;
                    m.timer = 0;
                    Actor.getPlayer().moveTo(470, 408, 1);
                    Actor.getPlayer().direction = 2;
                    Actor.getPlayer().action = 1;
                    m.phase = 0;
                    m.tick = 0;
                    m.frame = 0;
                    m.hitTimer = 0;
                    // The velocity starts as the negated moveSpeed, whatever value moveSpeed
                    // already holds.
                    m.velocity = -m.moveSpeed;
                    m.health = t;
                    m.counter = 0;
                    // These calls run only after every field above has been assigned, so they see
                    // the new record's values.
                    m.resetState();
                    m.placeMinions();
                    Hud.refresh();
                    return;
                }
                return;
            }
            if (v == 1) {
                final byte units;
                final short[] unitIndices = new short[units = input.stream.readByte()];
                for (int j = 0; j < units; j++) {
                    unitIndices[j] = input.stream.readShort();
                }
                final Boss m = Boss.getInstance();
                m.state = 3;
                // The array read here is stored by reference as the boss's minion ids.
                m.minionIds = unitIndices;
                return;
            }
            return;
        }
        catch (IOException e) {
            // A read failure is only printed. The method then returns normally, and the caller
            // gets no signal.
            e.printStackTrace();
        }
    }
}
